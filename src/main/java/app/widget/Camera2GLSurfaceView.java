/*
 * Feeds camera frames into GL rendering. onSurfaceCreated, on the GL thread, makes an external OES
 * texture and a SurfaceTexture over it, then has the camera opened on the UI thread. Each new
 * frame calls requestRender, and onDrawFrame latches the frame and draws it. onPause closes the
 * camera, and onResume reopens it on the same SurfaceTexture once one exists.
 */
package app.widget;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import gpu.filter.CameraProxy;
import gpu.filter.GlTextureFilter;

/**
 * The thermal screen's live picture: the camera (CameraProxy) previews into an OES texture that
 * GlTextureFilter draws through its false-colour map.
 */
public class Camera2GLSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer, SurfaceTexture.OnFrameAvailableListener {
    private final CameraProxy cameraProxy = new CameraProxy();
    private SurfaceTexture surfaceTexture;
    private GlTextureFilter filter;
    private int textureId;

    public Camera2GLSurfaceView(Context context) {
        this(context, null);
    }

    public Camera2GLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This must come before setRenderer, which starts the GL thread with this version;
        // setRenderMode works only after setRenderer.
        setEGLContextClientVersion(2);
        setRenderer(this);
        // Frames are drawn only when requestRender is called, that is, when the camera delivers a
        // frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void switchCamera() {
        cameraProxy.switchCamera();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        // Camera frames need the external OES target, not GL_TEXTURE_2D.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        filter = new GlTextureFilter(true);
        // onSurfaceCreated runs on the GL thread, so opening the camera is posted to the view's UI
        // thread.
        post(() -> cameraProxy.openCamera(surfaceTexture));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Null until onSurfaceCreated has run; filter is set in that same call, so it is non-null
        // here.
        if (surfaceTexture != null) {
            // Must run on the GL thread with the texture's context current, which onDrawFrame
            // provides.
            surfaceTexture.updateTexImage();
            filter.draw(textureId, cameraProxy.isFrontCamera());
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        requestRender();
    }

    @Override
    public void onPause() {
        super.onPause();
        cameraProxy.closeCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume there is no SurfaceTexture yet; onSurfaceCreated opens the camera
        // instead.
        if (surfaceTexture != null) {
            cameraProxy.openCamera(surfaceTexture);
        }
    }
}
