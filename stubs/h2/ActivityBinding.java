// Stand-in for androidx.viewbinding.ViewBinding under the name h2.ActivityBinding (see
// app.binding.ActivityBinding).
package h2;

public interface ActivityBinding extends app.binding.ActivityBinding {
}
