/*
 * Stateless static helpers shared by the screens. The install tests show the order the screens
 * apply them in: the storage permission check first, then the installed-package check, then
 * handing the downloaded file to that package. The remaining helpers cover toasts, animations,
 * status-bar padding, file deletion and JSON decoding.
 */
package com.zalvano.ovenostab.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.addon.json.StringListTypeToken;

import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's static helpers, merged into one class.
 */
public final class AppUtils {

    public static final String MINECRAFT_PACKAGE = "com.mojang.minecraftpe";

    public static void showMessage(Activity activity, View anchor, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void startAnimation(Context context, View view, int animRes) {
        view.startAnimation(AnimationUtils.loadAnimation(context, animRes));
    }

    /**
     * Keeps the layout's content below the status bar once the window draws under it.
     */
    public static void padBelowStatusBar(Activity activity, ConstraintLayout layout) {
        // The status_bar_height dimension is looked up by name. If the id is 0 (not found), the
        // padding stays as it is. The height is added to the existing top padding, so calling this
        // twice on one layout pads twice.
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        layout.setPadding(layout.getPaddingLeft(), layout.getPaddingTop() + height, layout.getPaddingRight(), layout.getPaddingBottom());
    }

    /**
     * True when both storage permissions are granted; otherwise asks for both and returns false.
     */
    public static boolean checkStoragePermission(Activity activity) {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (activity.checkSelfPermission(permissions[0]) == PackageManager.PERMISSION_GRANTED
                && activity.checkSelfPermission(permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // The answer comes later, in onRequestPermissionsResult with request code 1, so false here
        // means the request is pending, not that it was refused.
        activity.requestPermissions(permissions, 1);
        return false;
    }

    /**
     * True when Minecraft is installed.
     */
    public static boolean isMinecraftInstalled(Context context) {
        // getPackageInfo throws NameNotFoundException for a package that is not installed, and
        // that exception becomes false.
        try {
            context.getPackageManager().getPackageInfo(MINECRAFT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the downloaded .mcpack in Minecraft.
     */
    public static void openInMinecraft(Activity activity, File file) {
        // The file is handed over as a file:// Uri, which the default VM policy refuses.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The generic type together with an explicit package leaves only the MINECRAFT_PACKAGE app
        // to handle the file. startActivity throws if that app is absent, so the screens call
        // isMinecraftInstalled first.
        intent.setDataAndType(Uri.fromFile(file), "application/octet-stream");
        intent.setPackage(MINECRAFT_PACKAGE);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static void deleteRecursively(File file) {
        if (file == null) {
            return;
        }
        // listFiles returns null for a plain file or an unreadable folder, so files skip the loop.
        // Children go first because delete fails on a non-empty folder, and a failed delete is not
        // reported.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * The preview column's JSON back to a list; null stays null.
     */
    public static ArrayList<String> toStringList(String json) {
        return new Gson().fromJson(json, new StringListTypeToken().getType());
    }

    /**
     * Appends data to items in place and returns that same list, so the caller's items list
     * changes too.
     */
    public static List<Object> addAll(List data, List<Object> items) {
        items.addAll(data);
        return items;
    }
}
