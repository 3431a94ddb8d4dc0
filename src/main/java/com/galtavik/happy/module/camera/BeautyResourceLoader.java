/*
 * Loads bundled filter and sticker materials. It copies an asset folder into a cache directory
 * named after the app's version code, then walks each subfolder and builds one material per
 * folder. A folder's .png file becomes the thumbnail path, and a child whose name ends in the type
 * name, or any subdirectory, becomes the download path. For filters, any other file is parsed as
 * JSON into a BeautyInfo that carries the material. The results can then be reordered so that
 * names listed under a key in the beauty_config.json asset come first. No state is kept between
 * calls.
 */
package com.galtavik.happy.module.camera;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.chat.util.AppUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import graphics.DrawableUtils;

public abstract class BeautyResourceLoader {
    /**
     * Reads the whole beauty_config.json asset and returns the JSON string array stored under key.
     * available() is taken as the full size of the asset, so it is read with one read call into a
     * buffer of that size.
     */
    public static List readBeautyConfigList(String key) {
        InputStream inputStream = null;
        String data = "";

        try {
            inputStream = DrawableUtils.context.getAssets().open("beauty_config.json");
            int length = inputStream.available(); // 获取文件的字节数

            byte[] buffer = new byte[length]; // 创建byte数组，用于存放读取到本地的字节
            inputStream.read(buffer);// 将读取的内容存放到创建的byte数组
            data = new String(buffer, "utf8");// 将byte数组转换成指定格式的字符串

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        JSONObject object = (JSONObject) JSON.parse(data); //String 转JSON对象
        JSONArray array = object.getJSONArray(key);
        // Arrays.asList wraps the array, so the returned list has a fixed size: callers can read
        // and index it but cannot add or remove.
        String names[] = array.toArray(new String[array.size()]);
        List beautyConfigList = Arrays.asList(names);

        return beautyConfigList;
    }

    /**
     * Returns BeautyInfo entries for the bundled filters, with configured names first. Any
     * exception, for example a null listFiles result or missing package info, makes the whole call
     * return null instead of a partial list.
     */
    public static ArrayList loadFilterMaterials() {

        try {
            int versionCode = DrawableUtils.context.getPackageManager().getPackageInfo(DrawableUtils.context.getPackageName(), 0).versionCode;
            // Each app version gets its own copy: version code 42 uses cacheDir +
            // "/LocalResource-42/filter".
            String localResourceDir = DrawableUtils.context.getCacheDir() + "/LocalResource-" + versionCode + "/filter";
            File filterAssets = new File(localResourceDir);
            // The copy must run before listFiles below, because that loop reads the copied
            // directory and not the assets.
            AppUtils.copyAssetsRecursively("filter", localResourceDir);
            ArrayList<BeautyInfo> ret = new ArrayList<>();

            for (File dirName : filterAssets.listFiles()) {

                File[] allFiles = dirName.listFiles();
                VCProto.Material material = new VCProto.Material();
                material.name = dirName.getName();
                BeautyInfo beautyInfo = null;

                // Later children overwrite earlier ones: with two .png files, or two config files,
                // the one listed last wins. File.listFiles does not define an order.
                for (File child : allFiles) {

                    if (child.getName().endsWith(".png")) {
                        material.thumbUrl = child.getAbsolutePath();
                    } else if (child.getName().endsWith("filter") || child.isDirectory()) {
                        material.downloadUrl = child.getAbsolutePath();
                    } else {
                        beautyInfo = parseBeautyInfo(child);
                    }
                }
                // A folder without a parseable config file adds nothing, so only folders with a
                // config file reach the result.
                if (beautyInfo != null) {

                    beautyInfo.setFilterMaterial(material);
                    ret.add(beautyInfo);
                }
            }

            // Reordering happens in place on ret, with the names from the "filter" key of
            // beauty_config.json.
            reorderBeautyInfos(readBeautyConfigList("filter"), ret);
            return ret;

        } catch (Exception e) {
            String message = e.getMessage();
            return null;
        }
    }

    /**
     * Reads the whole file with the same single-read pattern as readBeautyConfigList, then maps
     * its JSON onto BeautyInfo fields through fastjson.
     */
    public static BeautyInfo parseBeautyInfo(File beautyConfigFile) {

        FileInputStream inputStream = null;
        String data = "";

        try {
            final String beautyConfigPath = beautyConfigFile.toString();

            inputStream = new FileInputStream(beautyConfigPath);
            int length = inputStream.available(); // 获取文件的字节数

            byte[] buffer = new byte[length]; // 创建byte数组，用于存放读取到本地的字节
            inputStream.read(buffer);// 将读取的内容存放到创建的byte数组
            data = new String(buffer, "utf8");// 将byte数组转换成指定格式的字符串
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        BeautyInfo beautyInfo = JSON.parseObject(data, BeautyInfo.class);
        beautyInfo.toString();

        return beautyInfo;
    }

    /**
     * Unlike loadFilterMaterials, every subfolder yields a material, even one with no .png or
     * payload child; those paths are then left unset by this loop. Returns null on any exception.
     */
    public static ArrayList loadStickerMaterials() {
        try {
            int versionCode = DrawableUtils.context.getPackageManager().getPackageInfo(DrawableUtils.context.getPackageName(), 0).versionCode;
            String localResourceDir = DrawableUtils.context.getCacheDir() + "/LocalResource-" + versionCode + "/sticker";
            File filterAssets = new File(localResourceDir);
            AppUtils.copyAssetsRecursively("sticker", localResourceDir);
            ArrayList<VCProto.Material> ret = new ArrayList<>();

            for (File dirName : filterAssets.listFiles()) {

                File[] allFiles = dirName.listFiles();
                VCProto.Material material = new VCProto.Material();
                material.name = dirName.getName();

                for (File child : allFiles) {

                    if (child.getName().endsWith(".png")) {
                        material.thumbUrl = child.getAbsolutePath().toString();
                    } else if (child.getName().endsWith("sticker") || child.isDirectory()) {
                        material.downloadUrl = child.getAbsolutePath().toString();
                    }
                }
                ret.add(material);
            }

            return ret;

        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Moves materials whose name appears in names to the front, in the order of names; the others
     * keep their relative order behind them. Names are walked from last to first and each match is
     * inserted at index 0 of top. For example, names [b, a] and materials [a, c, b]: the pass for
     * a gives top [a], the pass for b gives top [b, a], and the result is [b, a, c]. Names with no
     * match are skipped. Several materials with one name all move, in reverse order, because each
     * is inserted at 0. A null or empty list is left as is.
     */
    public static void reorderMaterials(List names, ArrayList<VCProto.Material> materials) {

        if ((materials != null) && (materials.size() > 0)) {

            ArrayList<VCProto.Material> top = new ArrayList<>();

            for (int i = names.size() - 1; i >= 0; i--) {
                Iterator<VCProto.Material> it = materials.iterator();
                while (it.hasNext()) {
                    VCProto.Material x = it.next();
                    if (TextUtils.equals((CharSequence) names.get(i), x.name)) {
                        it.remove();
                        top.add(0, x);
                    }
                }
            }
            materials.addAll(0, top);
        }
    }

    public static void reorderBeautyInfos(List names, ArrayList<BeautyInfo> beautyInfos) {

        // Same ordering as reorderMaterials, but only the size is checked, so beautyInfos must not
        // be null.
        if (beautyInfos.size() <= 0) return;

        ArrayList<BeautyInfo> top = new ArrayList<>();
        for (int i = names.size() - 1; i >= 0; i--) {
            Iterator<BeautyInfo> it = beautyInfos.iterator();
            while (it.hasNext()) {
                BeautyInfo x = it.next();
                if (TextUtils.equals((CharSequence) names.get(i), x.getName())) {
                    it.remove();
                    top.add(0, x);
                }
            }
        }
        beautyInfos.addAll(0, top);
    }

}
