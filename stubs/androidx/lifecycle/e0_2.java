// Stand-in for androidx.lifecycle.MutableLiveData under its R8 name e0_2: d = getValue,
// f = setValue, g = postValue.
package androidx.lifecycle;

public class e0_2 extends MutableLiveData {
    public e0_2() {
        super();
    }

    public e0_2(Object value) {
        super(value);
    }

    public Object d() {
        return getValue();
    }

    public void f(Object value) {
        setValue(value);
    }

    public void g(Object value) {
        postValue(value);
    }
}
