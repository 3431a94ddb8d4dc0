/*
 * Holds the state of one download task and converts it to two outside forms: a ContentValues row
 * for storage and a Parcel for passing between components. getTargetPath resolves the real file
 * location from path, pathAsDirectory and filename, and getFilename is derived from that result.
 * setTotal keeps isLargeFile consistent with total. Unparceling goes through the shared
 * CreatorFactory, so its reading order must follow writeToParcel.
 */
package com.galtavik.happy.module.download.model;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import filedownload.DownloadConstants;

import parcelable.CreatorFactory;

public class DownloadingFileModel implements Parcelable {
    public int taskId;
    public String url;
    public String path;
    public boolean pathAsDirectory; // 路径path 是否为文件夹
    public String filename;
    public byte status;
    public long soFar;
    public long total;
    public String errMsg;
    public String eTag;
    public int connectionCount;
    public boolean isLargeFile;

    /**
     * When pathAsDirectory is false, path is already the full file path: path "/sdcard/a.apk"
     * returns "/sdcard/a.apk". When it is true, the file path is built from path and filename. The
     * result is null when path is null, or when path is a directory but no filename is known yet.
     */
    public final String getTargetPath() {
        if (path != null) {
            if (!pathAsDirectory) {
                return path;
            }
            if (filename != null) {
                return DownloadConstants.generateFilePath(path, filename);
            }
        }
        return null;
    }

    /**
     * Returns null in exactly the cases where getTargetPath does; otherwise the name is cut from
     * the resolved path.
     */
    public final String getFilename() {
        if (getTargetPath() == null) {
            return null;
        }

        return DownloadConstants.nameFromPath(getTargetPath());
    }

    /**
     * isLargeFile is true only above Integer.MAX_VALUE: 3000000000 gives true, 2147483647 gives
     * false. Writing the public total field directly skips this update.
     */
    public final void setTotal(final long total) {
        isLargeFile = total > Integer.MAX_VALUE;
        this.total = total;
    }

    /**
     * taskId is stored under "_id" and isLargeFile is not stored at all, so a row read back does
     * not carry that flag.
     */
    public final ContentValues toContentValues() {
        final ContentValues cv = new ContentValues();
        cv.put("_id", taskId);
        cv.put("url", url);
        cv.put("path", path);
        cv.put("status", status);
        cv.put("sofar", soFar);
        cv.put("total", total);
        cv.put("errMsg", errMsg);
        cv.put("etag", eTag);
        cv.put("connectionCount", connectionCount);
        cv.put("pathAsDirectory", pathAsDirectory);

        if (pathAsDirectory && filename != null) {
            // 文件名只有在path为文件夹的时候才有写入的必要性。
            cv.put("filename", filename);
        }

        return cv;
    }

    @Override
    public final String toString() {
        return "DownloadingFileModel{" +
                "id=" + taskId +
                ", url='" + url + '\'' +
                ", path='" + path + '\'' +
                ", pathAsDirectory=" + pathAsDirectory +
                ", filename='" + filename + '\'' +
                ", status=" + status +
                ", soFar=" + soFar +
                ", total=" + total +
                ", errMsg='" + errMsg + '\'' +
                ", eTag='" + eTag + '\'' +
                ", connectionCount=" + connectionCount +
                ", isLargeFile=" + isLargeFile +
                '}';
    }

    /**
     * The Parcelable creator comes from CreatorFactory, selected by the number passed in.
     */
    public static final Creator<DownloadingFileModel> CREATOR =
            new CreatorFactory(25);

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes twelve fields in a fixed order, with both booleans written as byte 1 or 0. Any change
     * here must be matched by the reading side, or later fields are read from the wrong offsets.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.taskId);
        dest.writeString(this.url);
        dest.writeString(this.path);
        dest.writeByte(this.pathAsDirectory ? (byte) 1 : (byte) 0);
        dest.writeString(this.filename);
        dest.writeByte(this.status);
        dest.writeLong(this.soFar);
        dest.writeLong(this.total);
        dest.writeString(this.errMsg);
        dest.writeString(this.eTag);
        dest.writeInt(this.connectionCount);
        dest.writeByte(this.isLargeFile ? (byte) 1 : (byte) 0);
    }

}
