/*
 * Measures ambient loudness from the microphone and shows a smoothed decibel value with a short
 * noise description. When microphone permission is held, onResume creates a cache file and starts
 * the AudioRecorder, which schedules a delayed MSG_SAMPLE message. Each message reads the
 * recorder's amplitude, converts it to dB, feeds ValueSmoother, updates both texts and schedules
 * the next message, so the screen refreshes every REFRESH_INTERVAL milliseconds. onPause and
 * onDestroy remove pending messages and delete the recorder, which ends the loop. Without
 * permission a result dialog asks for it, and the authorize link appears if it is refused.
 */
package app.identify.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import app.toolbox.main.R;

import audio.util.AudioRecorder;
import audio.util.ValueSmoother;

import metadata.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DecibelMeterFragment extends ToolbarFragment {
    private TextView decibelText, statusText,authorizeText;
    private AudioRecorder recorder;
    private float amplitude = 10000;
    private static final int MSG_SAMPLE = 4097;
    private static final int REFRESH_INTERVAL = 100;
    /**
     * The handler is bound to the main looper, so handleMessage can update views directly.
     */
    private Handler sampleHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If another MSG_SAMPLE is already queued, this one ends without rescheduling, which
            // merges duplicate chains into one polling loop.
            if (hasMessages(MSG_SAMPLE)) {
                return;
            } else {
                amplitude = recorder.getAmplitude();
                // Zero is excluded because log10(0) is negative infinity. For example, amplitude
                // 1000 gives 20 × 3 = 60 dB. Out-of-range samples skip the display, but the loop
                // still reschedules.
                if (amplitude > 0f && amplitude < 1000000) {
                    //计算公式 dB=20 * log10( amplitude)
                    float db = 20 * (float) Math.log10(amplitude);
                    ValueSmoother.update(db);
                    String log = "db--->" + ValueSmoother.baseValue;
                    decibelText.setText((int)ValueSmoother.baseValue + "dB");
                    statusText.setText(describeNoise());
                }
                sampleHandler.sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_INTERVAL);
            }
        }
    };

    public static DecibelMeterFragment newInstance(boolean backVisible) {
        Bundle args=new Bundle();
        DecibelMeterFragment fragment = new DecibelMeterFragment();
        fragment.setBackVisible(backVisible);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_activity_decibel_meter;
    }
    @Override
    public String getToolbarTitle() {
        return getString(R.string.pub_identify_decibel_meter);
    }

    @Override
    public String getInstructionContent() {
        return getString(R.string.pub_identify_decibel_meter_instruction_content);
    }
    @Override
    public void onCreateView(@Nullable @NotNull Bundle savedInstanceState) {
        initViews();
        initRecorder();
    }
    @Override
    public void onResume() {
        super.onResume();
        if (PermissionUtils.isGranted("MICROPHONE")) {
            prepareRecordingFile();
        }
    }

    @Override
    public void onDestroy() {
        // Removing queued samples stops the loop before the recorder is deleted.
        sampleHandler.removeMessages(MSG_SAMPLE);
        recorder.delete();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        recorder.delete();
        sampleHandler.removeMessages(MSG_SAMPLE);
    }


    private void initViews() {
        decibelText = findViewById(R.id.tv_decibel_value);
        statusText = findViewById(R.id.tv_status);
        authorizeText=findViewById(R.id.tv_authorize);
        QfqFunctionUtil.setClickEvent(authorizeText,()-> onAuthorizeClick());
    }
    private void onAuthorizeClick() {
        requestMicrophonePermission();
    }

    private void initRecorder(){
        recorder = new AudioRecorder();
        // Permission is requested as soon as the fragment is created if it is missing.
        if(!PermissionUtils.isGranted("MICROPHONE")){
            requestMicrophonePermission();
        }
    }

    private void onMicrophonePermission(boolean isGranted){
        if(isGranted){
            authorizeText.setVisibility(View.INVISIBLE);
            prepareRecordingFile();
        }else{
            ToastUtils.showShort("当前应用未授予麦克风权限，未能使用该功能");
            authorizeText.setVisibility(View.VISIBLE);
        }
    }

    private String describeNoise() {
        String status = "";
        float decibelValue = ValueSmoother.baseValue;
        // The bands are 20 dB wide from 40 upward; for example, 65 dB falls in the third band.
        if (decibelValue >= 0 && decibelValue < 40) {
            status = "环境安静";
        } else if (decibelValue >= 40 && decibelValue < 60) {
            status = "环境正常";
        } else if (decibelValue >= 60 && decibelValue < 80) {
            status =  "环境聒噪\n耳朵难受";
        } else if (decibelValue >= 80 && decibelValue < 100) {
            status =  "环境聒噪\n听力受损";
        } else {
            status =  "环境聒噪\n超过可承受范围";
        }
        return status;
    }

    private void scheduleSampling() {
        sampleHandler.sendEmptyMessageDelayed(MSG_SAMPLE, REFRESH_INTERVAL);
    }

    private void requestMicrophonePermission() {
        showResultDialog(isGranted->{
            onMicrophonePermission(isGranted);
        });
    }

    private void prepareRecordingFile(){
        // A fixed file in the cache directory is reused each time; createOrExistsFile creates it
        // only when it is absent.
        File file = new File(getContext().getCacheDir() + "/" + "temp.amr");
        FileUtils.createOrExistsFile(file);
        String s = "file =" + file.getAbsolutePath();
        startRecording(file);
    }

    public void startRecording(File file) {
        // Sampling is scheduled only when startRecording reports success. Exceptions thrown while
        // setting the file or starting are caught and shown as a toast.
        try {
            recorder.setOutputFile(file);
            if (recorder.startRecording()) {
                scheduleSampling();
            } else {
                ToastUtils.showShort("启动录音失败");
            }
        } catch (Exception e) {
            ToastUtils.showShort("录音机已被占用或录音权限被禁止");
            e.printStackTrace();
        }
    }
}
