/*
 * Draws a GL_TEXTURE_EXTERNAL_OES texture onto a quad covering the whole viewport, either
 * unchanged or recoloured through a grey-level colormap. The constructor copies the fixed quad,
 * texture-coordinate and index arrays into direct native-order buffers, compiles one program
 * chosen by isRgb and looks up its two attribute locations. draw then binds that program and the
 * texture on unit 0, points the attributes at those buffers and issues one indexed triangle fan.
 * Both the constructor and draw issue GLES20 calls, so they need a current GL context on the
 * calling thread, and the constructor must run first. The other fragment shader strings are
 * alternative per-pixel effects held as fields, and the static helpers at the end return fixed
 * values.
 */
package gpu.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class GlTextureFilter {
    /**
     * Clip-space corners of a quad filling the viewport, two floats each, in the order top-left,
     * bottom-left, bottom-right, top-right; the indices in DRAW_ORDER refer to these positions.
     */
    private static final float[] VERTEX_COORDS = {
        -1.0f, 1.0f,
        -1.0f, -1.0f,
        1.0f, -1.0f,
        1.0f, 1.0f
    };

    /**
     * Texture coordinate for each corner of VERTEX_COORDS, in the same order. With screen x and y
     * each running 0 to 1 (y upward), this pairing gives s = 1 - y and t = 1 - x, so the top-left
     * corner samples (0, 1) and the bottom-right corner samples (1, 0).
     */
    private static final float[] TEXTURE_COORDS = {
        0.0f, 1.0f,
        1.0f, 1.0f,
        1.0f, 0.0f,
        0.0f, 0.0f,
    };

    /**
     * Used when draw gets flipX true. Compared with TEXTURE_COORDS only s is mirrored: s = y and t
     * = 1 - x, so the top-left corner now samples (1, 1) and the sampled image is reversed top to
     * bottom on screen.
     */
    private static final float[] FLIPPED_TEXTURE_COORDS = {
        1.0f, 1.0f,
        0.0f, 1.0f,
        0.0f, 0.0f,
        1.0f, 0.0f,
    };

    /**
     * Indices for a GL_TRIANGLE_FAN, which forms triangles (0,1,2) and (0,2,3). Both wind
     * counter-clockwise in clip space, which matters because draw enables face culling. They are
     * stored as bytes to match GL_UNSIGNED_BYTE, so every index must stay below 256.
     */
    private static final byte[] DRAW_ORDER = {0, 1, 2, 3};

    /**
     * Shared by every program built here: it passes the clip-space position through untouched and
     * hands the per-vertex texture coordinate to the fragment stage, where it is interpolated
     * across the quad.
     */
    private final String vertexShader =
            "attribute vec4 vPosition;" +
                    "attribute vec2 inputTextureCoordinate;" +
                    "varying vec2 textureCoordinate;" +
                    "void main()" +
                    "{" +
                    "gl_Position = vPosition;" +
                    "textureCoordinate = inputTextureCoordinate;" +
                    "}";

    /**
     * Samples the external texture and outputs the texel as is. Like every fragment shader here,
     * it needs the GL_OES_EGL_image_external extension because the texture is bound to
     * GL_TEXTURE_EXTERNAL_OES, not GL_TEXTURE_2D.
     */
    private final String passthroughFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
                    "}";

    /**
     * Replaces each pixel with its weighted luminance and forces alpha to 1. For pure red (1, 0,
     * 0) the output is grey 0.2126 on all three channels.
     */
    private final String grayscaleFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
                    "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
                    "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
                    "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha as they are. A red of 0.8 becomes 1.1,
     * which an unsigned normalized colour buffer stores as 1.0.
     */
    private final String maskFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);}";

    /**
     * Reads the texture at 1 - y, so a fragment at texture y 0.2 shows the texel from y 0.8. This
     * mirrors the image vertically on top of whatever the attribute coordinates already do.
     */
    private final String flipFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
                    "   gl_FragColor = color;" +
                    "}";

    /**
     * Adds 0.3 to blue only. Sums above 1 are clamped by a normalized colour buffer, as with the
     * shader above that raises red and green.
     */
    private final String blueTintFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
                    "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);}";

    /**
     * Subtracts the texel from 1 on every channel, keeps the first three channels and sets alpha
     * to 1, so (0.2, 0.5, 1.0) becomes (0.8, 0.5, 0.0).
     */
    private final String invertFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main() {" +
                    "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);}";

    /**
     * Maps luminance through eight colour stops in bands of 0.125, blending linearly between
     * neighbours; a gray of 0.875 or more gives black. Example: gray 0.8 falls in the 0.75 to
     * 0.875 band, t = (0.8 - 0.75) * 8 = 0.4, and mix(c6, c7, 0.4) gives (0.3, 0.0, 0.0, 1.0).
     */
    private final String coolColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = c7;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Four stops in bands of 0.25, using the 0.299/0.587/0.114 luminance weights. Example: gray
     * 0.6 gives t = (0.6 - 0.5) * 4 = 0.4, and mix(yellow, white, 0.4) = (1.0, 1.0, 0.4, 1.0). A
     * gray of 0.75 and above is white.
     */
    private final String hotColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;" +
                    "varying vec2 textureCoordinate;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
                    "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.25) {\n" +
                    "        color = mix(c0, c1, gray * 4.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
                    "    } else {\n" +
                    "        color = c3;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Seven stops in bands of 0.1, so everything from gray 0.6 up is white. Example: gray 0.35
     * gives t = (0.35 - 0.3) * 10 = 0.5, and mix(c3 white, c4 blue, 0.5) = (0.5, 0.5, 1.0, 1.0).
     */
    private final String hotRgbColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.1) {\n" +
                    "        color = mix(c0, c1, gray * 10.0);\n" +
                    "    } else if (gray < 0.2) {\n" +
                    "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
                    "    } else if (gray < 0.3) {\n" +
                    "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
                    "    } else if (gray < 0.4) {\n" +
                    "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
                    "    } else if (gray < 0.6) {\n" +
                    "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
                    "    } else {\n" +
                    "        color = c6;\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Nine stops in bands of 0.125. Unlike the eight-stop map above, the last band still blends
     * and reaches c8 at gray 1.0. Example: gray 0.3 gives t = (0.3 - 0.25) * 8 = 0.4, and mix(c2,
     * c3, 0.4) = (0.0, 0.7, 1.0, 1.0).
     */
    private final String jetColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
                    "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    /**
     * Uses only the red channel: output red is always 1, green is 1 - red and blue is 0, so an
     * input red of 0 gives yellow and an input red of 1 gives pure red.
     */
    private final String heatFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main() {\n" +
                    "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
                    "    float value = color.r;\n" +
                    "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
                    "    gl_FragColor = vec4(heatColor,1.0);}";

    /**
     * The program used when the constructor gets isRgb true. Stops are spaced at 0.125 up to gray
     * 0.5. From 0.5 to 0.75 both branches blend c4 to c5 at factor 4, so gray 0.625 gives mix(c4,
     * c5, 0.5) = (1.0, 0.75, 0.0, 1.0). At 0.75 the next branch starts from c5 itself, and above
     * 0.875 the output blends c6 towards c7.
     */
    private final String rgbaColormapFragmentShader =
            "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
                    "uniform samplerExternalOES s_texture;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "void main()\n" +
                    "{\n" +
                    "    //对应RGBA的值\n" +
                    "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
                    "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                    "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
                    "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
                    "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
                    "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
                    "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                    "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
                    "    // 读取纹理颜色值\n" +
                    "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
                    "    // 计算灰度值\n" +
                    "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
                    "    // 根据灰度值进行颜色映射\n" +
                    "    vec4 color;\n" +
                    "    if (gray < 0.125) {\n" +
                    "        color = mix(c0, c1, gray * 8.0);\n" +
                    "    } else if (gray < 0.25) {\n" +
                    "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
                    "    } else if (gray < 0.375) {\n" +
                    "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
                    "    } else if (gray < 0.5) {\n" +
                    "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
                    "    } else if (gray < 0.625) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 4.0);\n" +
                    "    } else if (gray < 0.75) {\n" +
                    "        color = mix(c4, c5, (gray - 0.5) * 4.0);\n" +
                    "    } else if (gray < 0.875) {\n" +
                    "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
                    "    } else {\n" +
                    "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
                    "    }\n" +
                    "    // 输出颜色值\n" +
                    "    gl_FragColor = color;\n" +
                    "}";

    private final int COORDS_PER_VERTEX = 2;
    /**
     * Each vertex holds two 4-byte floats, so both attributes advance 8 bytes per vertex.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * 4;

    /**
     * Direct buffers holding copies of the static arrays. GL reads them from client memory on
     * every draw call, so they are kept as fields for the object's lifetime.
     */
    private FloatBuffer vertexBuffer;
    private FloatBuffer textureBuffer;
    private FloatBuffer flippedTextureBuffer;
    private ByteBuffer drawListBuffer;
    /**
     * Program handle from GlProgramLoader.createProgram; it is set once in the constructor and
     * bound by every draw.
     */
    private int program;
    private int positionHandle;
    private int textureCoordHandle;

    /**
     * Builds the buffers and the program. It must run on a thread with a current GL context
     * because it compiles shaders and queries attribute locations.
     */
    public GlTextureFilter(boolean isRgb) {
        // Four bytes per float. Native byte order is set so that GL reads the floats as the
        // platform lays them out.
        ByteBuffer bb = ByteBuffer.allocateDirect(VERTEX_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());

        vertexBuffer = bb.asFloatBuffer();
        vertexBuffer.put(VERTEX_COORDS);
        // put advances the position to the end. Resetting it to 0 makes GL read from the first
        // element, because the data pointer handed to GL starts at the buffer's current position.
        vertexBuffer.position(0);

        bb = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());

        textureBuffer = bb.asFloatBuffer();
        mark(5363225454648351352L, "mjuxm", false);
        textureBuffer.put(TEXTURE_COORDS);
        textureBuffer.position(0);

        bb = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * 4);
        bb.order(ByteOrder.nativeOrder());

        flippedTextureBuffer = bb.asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS);
        flippedTextureBuffer.position(0);

        // One byte per index, so the array length is the byte count.
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        drawListBuffer.order(ByteOrder.nativeOrder());
        mark(-986518940533525889L, "lvd", false);
        drawListBuffer.put(DRAW_ORDER);
        drawListBuffer.position(0);
        weight(0.27621666687480706, 0.424872196787782, -1897047640, -3774651353994865521L);

        // isRgb selects the rgba colormap program; otherwise the texture is drawn unchanged.
        if (isRgb)
            program = GlProgramLoader.createProgram(vertexShader, rgbaColormapFragmentShader);
        else
            program = GlProgramLoader.createProgram(vertexShader, passthroughFragmentShader);
        weight(0.7314218657497541, 0.6701413410154118, -677611642, 3146142678760997074L);

        // These names must match the vertex shader's attribute declarations; a name that the
        // linked program lacks yields -1.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * Renders external texture textureID over the viewport with the program chosen at
     * construction; flipX switches to FLIPPED_TEXTURE_COORDS. After it returns, the program is
     * still bound and face culling is still enabled.
     */
    public void draw(int textureID, boolean flipX) {
        GLES20.glUseProgram(program);
        code("llvknm");

        // With culling on, the quad survives only because DRAW_ORDER winds counter-clockwise and
        // the GL defaults treat counter-clockwise faces as front and cull back faces.
        GLES20.glEnable(GLES20.GL_CULL_FACE);

        // The sampler uniform s_texture is never set here, so it keeps its post-link default of 0,
        // which is why the texture must be bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID);
        label("gkdymqi");

        // The attribute is read straight from the direct buffer on each call: 2 floats per vertex,
        // an 8-byte stride and no normalization.
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glVertexAttribPointer(
                positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);

        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        weight(0.03647595184154806, 0.898251038169483, -1723720901, 5789806590230614914L);
        // Only the texture-coordinate source changes here; positions and indices stay the same.
        if (flipX) {
            GLES20.glVertexAttribPointer(
                    textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(
                    textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, textureBuffer);
        }
        mark(6075024726008330625L, "amux", false);

        // Four byte indices drawn as a fan produce the two triangles that cover the viewport.
        GLES20.glDrawElements(
                GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling both arrays keeps later drawing code from reading these client-memory
        // pointers.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
    }

    /**
     * Ignores its argument and returns a fixed string; draw discards the result.
     */
    public static String label(String s) {
        return "tmahx";
    }

    /**
     * Does nothing with its arguments.
     */
    public static void mark(long l, String s, boolean z) {
    }

    /**
     * Ignores all four arguments and returns a fixed float; the calls in this class discard it.
     */
    public static float weight(double d, double d1, int i, long l) {
        return 0.2862727F;
    }

    /**
     * Ignores its argument and returns a fixed int; draw discards it.
     */
    public static int code(String s) {
        return -848264391;
    }
}
