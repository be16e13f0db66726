// Stand-in for androidx.viewbinding.ViewBinding under the invented name app.binding.ActivityBinding.
// Its other names extend it in a line: h2.ActivityBinding, binding.ActivityBinding, h2.a_2, so a
// binding that implements h2.a_2 is accepted under every name.
package app.binding;

import androidx.viewbinding.ViewBinding;

public interface ActivityBinding extends ViewBinding {
}
