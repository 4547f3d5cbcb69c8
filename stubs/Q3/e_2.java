// Stand-in for Play services' GmsClient under its R8 name that app/handler/CallbackHandler names:
// t = the connected service, none here.
package Q3;

public class e_2 {
    public Object t() {
        return null;
    }
}
