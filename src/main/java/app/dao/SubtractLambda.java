package app.dao;

public final class SubtractLambda extends U6.i_2 implements a7.q_2 {
    public int left;
    public int right;

    @Override
    public final Object c(Object p1, Object p2, Object p3) {
        int v1 = ((Number) p1).intValue();
        int v2 = ((Number) p2).intValue();
        S6.d_2 continuation = (S6.d_2) p3;
        SubtractLambda result = new SubtractLambda(3, continuation);
        result.left = v1;
        result.right = v2;
        return result.invokeSuspend(O6.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        D7.l_2.A(result);
        // Plain int subtraction wraps on overflow. For example, 7 and 3 give 4, and
        // Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
        int subtract = this.left - this.right;
        return subtract;
    }

    public SubtractLambda(int argCount, S6.d_2 continuation) {
        super(argCount, continuation);
    }
}
