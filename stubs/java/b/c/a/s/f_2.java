// Stand-in for Glide's RequestOptions: options to apply to a request.
package b.c.a.s;

public class f_2 extends a<f_2> {

    public static f_2 b(String signature) {
        f_2 options = new f_2();
        options.signature = signature;
        return options;
    }
}
