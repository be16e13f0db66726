// Stand-in for androidx.viewbinding.ViewBinding under its R8 name h2.a_2, the last of its names (see
// app.binding.ActivityBinding): the app's bindings implement this one.
package h2;

public interface a_2 extends binding.ActivityBinding {
}
