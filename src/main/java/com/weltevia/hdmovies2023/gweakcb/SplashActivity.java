/*
 * Shows a fullscreen launch screen that lets the user in only when there is a network and no
 * VPN-style interface, then loads remote settings into public static fields and moves on to the
 * next screen. onCreate calls checkConnection, and any dialog it shows closes the activity through
 * FinishOnClickListener. When the checks pass, AppSetting downloads AppConfig.settingJson on a
 * background thread. Its onPostExecute copies nine string keys into the static fields, then starts
 * dpgxbcq and finishes. The fields keep their empty-string defaults until a parse succeeds.
 */
package com.weltevia.hdmovies2023.gweakcb;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.weltevia.hdmovies2023.R;
import com.weltevia.hdmovies2023.jznkhzb.AppConfig;
import com.weltevia.hdmovies2023.jznkhzb.JsonUtils;
import com.weltevia.hdmovies2023.jznkhzb.NetworkState;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Filled in by AppSetting.onPostExecute. They are public and static, so they outlive this
     * activity and can be read without an instance.
     */
    public static String positivebut = "", isi_pesan = "", judul = "", updatedepan = "", tokenuptobox = "", paketname = "", img_status = "", privacy_policy = "", tos = "";
    static String urljson = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tqvvtyf);
        // The download below passes AppConfig.settingJson directly, so urljson only keeps a copy
        // of that URL.
        urljson = AppConfig.settingJson;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        checkConnection(SplashActivity.this);
    }

    /**
     * With no connection it shows an error dialog. With a VPN-like interface up it shows a
     * blocking dialog. Otherwise it starts the settings download.
     */
    private void checkConnection(Context context) {

            if (NetworkState.isConnected(SplashActivity.this)) {

                List<String> connectionInfo = new ArrayList<>();
                try {
                    // getNetworkInterfaces can throw a SocketException. The catch below absorbs
                    // it, along with any failure from isUp, and the check then runs on whatever
                    // names were collected.
                    for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                        if (networkInterface.isUp())
                            connectionInfo.add(networkInterface.getName());
                    }
                } catch (Exception e) {
                    // interfaces that cannot be read are ignored
                }
                // The match is a substring test on the joined list, so any interface name
                // containing these letters triggers it. For example, names wlan0 and tun0 join to
                // "[wlan0, tun0]", which contains "tun".
                if (connectionInfo.toString().contains("tun") || connectionInfo.toString().contains("ppp") || connectionInfo.toString().contains("pptp")) {
                    AlertDialog.Builder alertadd = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
                    alertadd.setTitle("VPN Connection Detect");
                    alertadd.setMessage("Please turn off VPN Connection to continue use this app");
                    // Because the dialog can't be cancelled, OK is the only way out, and OK
                    // finishes the activity.
                    alertadd.setCancelable(false);
                    alertadd.setPositiveButton("OK", new FinishOnClickListener());
                    final Handler handler = new Handler();
                    // The Handler is created on the main thread during onCreate, so show runs
                    // there about 1000 ms later.
                    handler.postDelayed(alertadd::show, 1000);
                } else {
                    // The download starts only if JsonUtils.isNetworkAvailable also returns true.
                    // Otherwise nothing further happens from here.
                    if (JsonUtils.isNetworkAvailable(SplashActivity.this)) {
                        new AppSetting().execute(AppConfig.settingJson);
                    }
                }
            } else {
                AlertDialog.Builder alertadd1 = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
                alertadd1.setTitle("Connection Problem");
                alertadd1.setMessage("No Network Connection!!");
                alertadd1.setCancelable(false);
                alertadd1.setPositiveButton("OK", new FinishOnClickListener());
                final Handler handler1 = new Handler();
                handler1.postDelayed(alertadd1::show, 1000);
            }

    } // <--- End Function

    /**
     * An inner class, so finish() closes the enclosing SplashActivity.
     */
    class FinishOnClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            finish();
        }
    }


// ini Untuk Ngambil Di setting.json
private class AppSetting extends AsyncTask<String, Void, String> {



    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Runs off the main thread. strings[0] is the URL handed to execute.
        return JsonUtils.getJSONString(strings[0]);
    }




    @Override
    protected void onPostExecute(String result) {
        // On a null or empty body nothing is parsed, and the activity stays on screen.
        if (result == null || result.length() == 0) {
        } else {
            try {
                // getString throws JSONException for any missing key. Fields assigned before that
                // key keep their new values, but navigation is skipped.
                JSONObject jsonTopObj = new JSONObject(result);
                positivebut = jsonTopObj.getString("positivebut");
                isi_pesan = jsonTopObj.getString("isi_pesan");
                judul = jsonTopObj.getString("judul");
                updatedepan = jsonTopObj.getString("updatedepan");

                tokenuptobox = jsonTopObj.getString("tokenuptobox");
                paketname = jsonTopObj.getString("paketname");
                img_status = jsonTopObj.getString("img_status");
                privacy_policy = jsonTopObj.getString("privacy_policy");
                tos  = jsonTopObj.getString("tos");

                // Reached only after all nine keys were read. finish() then takes the splash
                // screen off the back stack.
                startActivity(new Intent(getApplicationContext(), dpgxbcq.class));
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}


}
