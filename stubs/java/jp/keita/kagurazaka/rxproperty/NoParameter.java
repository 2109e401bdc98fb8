// Stand-in for rx-property's NoParameter (jp.keita.kagurazaka.rxproperty), which the registry does
// not serve: the one value a command carries when it needs no argument.
package jp.keita.kagurazaka.rxproperty;

public final class NoParameter {
    public static final NoParameter INSTANCE = new NoParameter();

    private NoParameter() {
    }
}
