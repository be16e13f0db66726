package util

import android.content.res.AssetManager

/**
 * The asset reader of debug.DebugFlags, in the top-level form InitTask imports.
 */
fun readAsset(assets: AssetManager, assetName: String): String? = debug.DebugFlags.readAsset(assets, assetName)
