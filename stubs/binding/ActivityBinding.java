// Stand-in for androidx.viewbinding.ViewBinding under the invented name binding.ActivityBinding (see
// app.binding.ActivityBinding).
package binding;

public interface ActivityBinding extends h2.ActivityBinding {
}
