// Stand-in for Toasty (es.dmoral.toasty): the short name under which some of the app reaches Toasty.
package es.dmoral.toasty;

public final class b_2 extends Toasty {
    private b_2() {
    }
}
