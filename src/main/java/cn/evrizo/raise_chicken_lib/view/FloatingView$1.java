/*
 * Static helpers that ignore every argument; two return fixed numeric constants and two have empty
 * bodies, so calling any of them changes nothing.
 */
package cn.evrizo.raise_chicken_lib.view;

public class FloatingView$1
{
    public static double constantDouble(long salt, float floatA, float floatB)
    {
        return 0.44105763330369496;
    }

    public static float constantFloat(double doubleA, double doubleB, long salt)
    {
        return 0.12524766F;
    }

    public static void ignore(double weight, String label, long cookie)
    {
    }

    public static void nothing()
    {
    }
}
