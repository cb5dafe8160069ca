/*
 * Pretty-prints JSON text by walking it one character at a time, adding line breaks and six-space
 * indents around brackets, braces and commas. Also checks whole strings against a regular
 * expression that is decoded from a byte array and compiled once at class load.
 */
package json.format;

import java.util.regex.Pattern;

import ads.shared.StringDecoder;

public class JsonFormatter {

    private static Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[] { -22, 19, -100, 83, -64, 79, -60, 72,
            -56, 83, -64, 79, -60, 71, -46, 79, -60, 71, -58, 79, -57, 75, -56, 86, -39, 72, -99, 4, -114, 20, -101, 18,
            -117, 19, -100, 96, -124, 22, -115, 90, -103, 65, -21, 26, -54, 17, -109, 19, -99, 21, -110, 6, -97, 31,
            -111, 22, -23, 16, -114, 27, -99, 4, -17, 11, -103, 2, -43, 22, -50, 100, -107, 69, -98, 28, -100, 18, -102,
            29, -119, 16, -112, 30, -103, 102, -97, 123, -99, 4, -100, 19, -17, 11, -103, 2, -23, 64, -123, 23, -121,
            70, -24, 21, -99, 64, -121, 70, -17, 11, -103, 2, -23, 64, -123, 23, -121, 70, -56, 19, -17, 11, -103, 2,
            -43, 22, -50, 100, -107, 69, -98, 28, -100, 18, -103, 102, -97, 103, -102, 18, -98, 19, -17, 11, -103, 2,
            -43, 22, -50, 102, -17, 11, -103, 2, -43, 22, -50, 22, -23, 64, -124, 23, -126, 10, -55, 18, -117, 96, -124,
            22, -115, 90, -103, 65, -23, 103, -102, 96, -43, 22, -50, 102, -49, 9, -104, 13, -55, 18, -100, 1, -17, 11,
            -103, 2, -23, 64, -123, 23, -128, 70, -99, 4, -100, 19, -101, 4, -99, 71, -100, 20, -17, 11, -103, 2, -43,
            22, -50, 100, -107, 69, -98, 28, -100, 18, -102, 0, -117, 1, -12, 29, -119, 16, -112, 23, -111, 24, -103,
            102, -97, 18, -97, 20, -117, 18, -112 }, new byte[] { -76, 59 }));

    /**
     * 缩进
     *
     */
    public static String indent(int number) {
        // Appends six spaces per level; zero or a negative level gives an empty string.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < number; i++) {
            result.append("      ");
        }
        return result.toString();
    }

    /**
     * 格式化json字符串
     *
     */
    public static String format(String json) {
        // A null input yields an empty string rather than an exception.
        if (json == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();

        // number is the current nesting depth, printed only right after a newline. For {"a":[1]}
        // the output lines are: {, then six spaces and "a":[, then twelve spaces and 1, then six
        // spaces and ], then }.
        int number = 0;

        // 遍历输入字符串。
        for (int i = 0; i < json.length(); i++) {
            // 1、获取当前字符。
            char key = json.charAt(i);

            // 2、如果已有缩进，并且上一个输出字符是换行，打印：缩进。
            if (number > 0 && '\n' == result.charAt(result.length() - 1)) {
                result.append(indent(number));
            }

            // 3、如果当前字符是逗号。打印：当前字符和换行，不改变缩进次数。
            if (key == ',') {
                // Quoting is not tracked, so a comma inside a string value also starts a new line.
                result.append(key);
                result.append("\n");
                continue;
            }

            // 4、如果当前字符是前方括号、前花括号：打印当前字符和换行，缩进次数增加一次。
            if ((key == '[') || (key == '{')) {
                result.append(key);
                result.append("\n");
                number++;
                continue;
            }

            // 5、如果当前字符是后方括号、后花括号：打印换行，缩进次数减少一次，再打印缩进和当前字符。
            if ((key == ']') || (key == '}')) {
                result.append("\n");
                // Decrementing before indenting lines the closer up with its opener. Extra closers
                // push number below zero, and indent then prints nothing.
                number--;
                result.append(indent(number));
                result.append(key);
                continue;
            }

            // 6、打印：当前字符。
            result.append(key);
        }

        return result.toString();
    }

    public static boolean isValid(final String string) {
        // matches() requires the whole input to fit the pattern, not just part of it.
        return pattern.matcher(string).matches();
    }
}
