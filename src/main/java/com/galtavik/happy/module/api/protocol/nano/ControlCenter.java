// The control center's (navi) messages, protobuf-nano style (protobuf-javanano 3.1.0).
package com.galtavik.happy.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;

/**
 * Every message here subclasses MessageNano with public fields and the same four parts: clear
 * resets defaults, writeTo and computeSerializedSize encode, and mergeFrom decodes. mergeFrom
 * switches on the wire tag, which is the field number times 8 plus the wire type (0 for varint, 2
 * for length-delimited). Unknown tags are skipped rather than kept, so re-encoding a parsed
 * message drops them.
 */
@SuppressWarnings("hiding")
public interface ControlCenter {
  /**
   * Carries the two sections of a lookup request. Either may be null, and a null section is left
   * out of the encoding.
   */
  public static final class GetApisRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public GetApisRequest() { clear(); }
    /**
     * Called by the constructor. Setting cachedSize to -1 marks the cached size as unknown, so the
     * next size query recomputes it.
     */
    public GetApisRequest clear() {
      clientInfo = null; deviceInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      super.writeTo(output);
    }
    /**
     * Must test exactly what writeTo tests. An enclosing message writes this size as the length
     * prefix, so any mismatch corrupts the stream.
     */
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      return size_;
    }
    /**
     * Loops until readTag returns 0, at the end of the input or of the enclosing length-limited
     * message. A field that appears again in the input merges into what is already set.
     */
    @Override public GetApisRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          // parseUnknownField skips the field's bytes and returns false only for an end-group tag,
          // which ends this message. The default label sits first, but the switch still matches
          // every case label before falling to it.
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Tag 10 is field 1, length-delimited (1×8+2). A second occurrence merges into the
          // existing ClientInfo rather than replacing it.
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          // Tag 18 is field 2, length-delimited (2×8+2), and merges the same way.
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
        }
      }
    }
  }

  /**
   * The lookup reply: a status, the api groups still encoded, and the sign bytes.
   */
  public static final class GetApisResponse extends MessageNano {
    public int status;
    /**
     * Held as raw bytes. Parsing this message never decodes them, so the exact received bytes stay
     * available, and decoding them is a separate step.
     */
    public byte[] apiGroupListBytes;
    public byte[] sign;
    public GetApisResponse() { clear(); }
    public GetApisResponse clear() {
      // EMPTY_BYTES is a shared zero-length array, so a cleared response has no null byte fields.
      status = 0; apiGroupListBytes = WireFormatNano.EMPTY_BYTES; sign = WireFormatNano.EMPTY_BYTES;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // A zero status is not written and reads back as 0, so an explicit 0 and an absent field
      // look the same. A negative status takes ten bytes as an int32 varint.
      if (status != 0) output.writeInt32(1, status);
      if (apiGroupListBytes != null && apiGroupListBytes.length > 0) output.writeBytes(2, apiGroupListBytes);
      if (sign != null && sign.length > 0) output.writeBytes(3, sign);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (apiGroupListBytes != null && apiGroupListBytes.length > 0) size_ += CodedOutputByteBufferNano.computeBytesSize(2, apiGroupListBytes);
      if (sign != null && sign.length > 0) size_ += CodedOutputByteBufferNano.computeBytesSize(3, sign);
      return size_;
    }
    @Override public GetApisResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Tag 8 is field 1 as a varint (1×8+0).
          case 8: status = input.readInt32(); break;
          case 18: apiGroupListBytes = input.readBytes(); break;
          // Tag 26 is field 3, length-delimited (3×8+2).
          case 26: sign = input.readBytes(); break;
        }
      }
    }
    /**
     * Parses a whole buffer; InvalidProtocolBufferNanoException reports truncated or malformed
     * input.
     */
    public static GetApisResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new GetApisResponse(), data); }
    /**
     * Reads until readTag returns 0, so the stream must hold only this message or be limited to
     * its length.
     */
    public static GetApisResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException { return new GetApisResponse().mergeFrom(input); }
  }

  /**
   * A wrapper around the repeated groups, which can be parsed from bytes on its own through its
   * parseFrom methods.
   */
  public static final class ApiGroupList extends MessageNano {
    public ApiGroup[] groups;
    public ApiGroupList() { clear(); }
    public ApiGroupList clear() {
      groups = ApiGroup.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Null array slots are skipped rather than written, and computeSerializedSize skips the same
      // ones.
      if (groups != null) for (ApiGroup e_ : groups) if (e_ != null) output.writeMessage(1, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (groups != null) for (ApiGroup e_ : groups) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      return size_;
    }
    @Override public ApiGroupList mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Each tag-10 record copies the array into a new one that is one slot longer, then
          // parses into the last slot. Parsing n groups therefore builds n arrays, and merging
          // into a filled message appends after the existing groups.
          case 10: { int i_ = groups == null ? 0 : groups.length; ApiGroup[] a_ = new ApiGroup[i_ + 1]; if (i_ != 0) System.arraycopy(groups, 0, a_, 0, i_); a_[i_] = new ApiGroup(); input.readMessage(a_[i_]); groups = a_; break; }
        }
      }
    }
    public static ApiGroupList parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new ApiGroupList(), data); }
    public static ApiGroupList parseFrom(CodedInputByteBufferNano input) throws java.io.IOException { return new ApiGroupList().mergeFrom(input); }
  }

  /**
   * One group, holding a repeated list of Api entries under field 1.
   */
  public static final class ApiGroup extends MessageNano {
    /**
     * A shared zero-length array for empty repeated fields. It is double-checked under the
     * library's LAZY_INIT_LOCK, and volatile lets other threads see the finished array.
     */
    private static volatile ApiGroup[] _emptyArray;
    public static ApiGroup[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new ApiGroup[0]; } }
      return _emptyArray;
    }
    public Api[] apis;
    public ApiGroup() { clear(); }
    public ApiGroup clear() {
      apis = Api.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (apis != null) for (Api e_ : apis) if (e_ != null) output.writeMessage(1, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (apis != null) for (Api e_ : apis) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      return size_;
    }
    @Override public ApiGroup mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Grows the same way as ApiGroupList.groups: one array copy for each entry read.
          case 10: { int i_ = apis == null ? 0 : apis.length; Api[] a_ = new Api[i_ + 1]; if (i_ != 0) System.arraycopy(apis, 0, a_, 0, i_); a_[i_] = new Api(); input.readMessage(a_[i_]); apis = a_; break; }
        }
      }
    }
  }

  /**
   * One api entry: a name and a url, both strings that default to empty.
   */
  public static final class Api extends MessageNano {
    private static volatile Api[] _emptyArray;
    public static Api[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new Api[0]; } }
      return _emptyArray;
    }
    public String name;
    public String url;
    public Api() { clear(); }
    public Api clear() {
      name = ""; url = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      // Empty and null strings are both left out, so both read back as the default empty string.
      if (name != null && !name.equals("")) output.writeString(1, name);
      if (url != null && !url.equals("")) output.writeString(2, url);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (name != null && !name.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, name);
      if (url != null && !url.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, url);
      return size_;
    }
    @Override public Api mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Tags 10 and 18 are fields 1 and 2, both length-delimited strings.
          case 10: name = input.readString(); break;
          case 18: url = input.readString(); break;
        }
      }
    }
  }

  /**
   * Client details sent with the lookup, in six fields numbered 1 to 6.
   */
  public static final class ClientInfo extends MessageNano {
    public String channel;
    public String fileMD5;
    public String pkgName;
    public String signatureMD5;
    public int versionCode;
    public String versionName;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      channel = ""; fileMD5 = ""; pkgName = ""; signatureMD5 = "";
      versionCode = 0; versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (channel != null && !channel.equals("")) output.writeString(1, channel);
      if (fileMD5 != null && !fileMD5.equals("")) output.writeString(2, fileMD5);
      if (pkgName != null && !pkgName.equals("")) output.writeString(3, pkgName);
      if (signatureMD5 != null && !signatureMD5.equals("")) output.writeString(4, signatureMD5);
      // A versionCode of 0 is not written, and the reader's clear default gives 0 back.
      if (versionCode != 0) output.writeInt32(5, versionCode);
      if (versionName != null && !versionName.equals("")) output.writeString(6, versionName);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (channel != null && !channel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, channel);
      if (fileMD5 != null && !fileMD5.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, fileMD5);
      if (pkgName != null && !pkgName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, pkgName);
      if (signatureMD5 != null && !signatureMD5.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, signatureMD5);
      if (versionCode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, versionCode);
      if (versionName != null && !versionName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, versionName);
      return size_;
    }
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: channel = input.readString(); break;
          case 18: fileMD5 = input.readString(); break;
          case 26: pkgName = input.readString(); break;
          case 34: signatureMD5 = input.readString(); break;
          // Tag 40 is field 5 as a varint (5×8+0), the only non-string field in this message.
          case 40: versionCode = input.readInt32(); break;
          case 50: versionName = input.readString(); break;
        }
      }
    }
  }

  /**
   * Device details in fourteen fields: twelve strings and two int32 values, networkType and
   * sdkInt.
   */
  public static final class DeviceInfo extends MessageNano {
    public String androidId;
    public String configLanguage;
    public String deviceCountry;
    public String fingerprint;
    public String imei;
    public String localLanguage;
    public String mac;
    public String model;
    public String netCarrier;
    public String networkCountry;
    public int networkType;
    public String product;
    public int sdkInt;
    public String vendor;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      androidId = ""; configLanguage = ""; deviceCountry = ""; fingerprint = "";
      imei = ""; localLanguage = ""; mac = ""; model = "";
      netCarrier = ""; networkCountry = ""; networkType = 0; product = "";
      sdkInt = 0; vendor = "";
      cachedSize = -1;
      return this;
    }
    /**
     * Writes in ascending field number, 1 to 14, which is the same order computeSerializedSize
     * adds them in.
     */
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (androidId != null && !androidId.equals("")) output.writeString(1, androidId);
      if (configLanguage != null && !configLanguage.equals("")) output.writeString(2, configLanguage);
      if (deviceCountry != null && !deviceCountry.equals("")) output.writeString(3, deviceCountry);
      if (fingerprint != null && !fingerprint.equals("")) output.writeString(4, fingerprint);
      if (imei != null && !imei.equals("")) output.writeString(5, imei);
      if (localLanguage != null && !localLanguage.equals("")) output.writeString(6, localLanguage);
      if (mac != null && !mac.equals("")) output.writeString(7, mac);
      if (model != null && !model.equals("")) output.writeString(8, model);
      if (netCarrier != null && !netCarrier.equals("")) output.writeString(9, netCarrier);
      if (networkCountry != null && !networkCountry.equals("")) output.writeString(10, networkCountry);
      if (networkType != 0) output.writeInt32(11, networkType);
      if (product != null && !product.equals("")) output.writeString(12, product);
      if (sdkInt != 0) output.writeInt32(13, sdkInt);
      if (vendor != null && !vendor.equals("")) output.writeString(14, vendor);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (androidId != null && !androidId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, androidId);
      if (configLanguage != null && !configLanguage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, configLanguage);
      if (deviceCountry != null && !deviceCountry.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, deviceCountry);
      if (fingerprint != null && !fingerprint.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, fingerprint);
      if (imei != null && !imei.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, imei);
      if (localLanguage != null && !localLanguage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, localLanguage);
      if (mac != null && !mac.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, mac);
      if (model != null && !model.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, model);
      if (netCarrier != null && !netCarrier.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(9, netCarrier);
      if (networkCountry != null && !networkCountry.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(10, networkCountry);
      if (networkType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(11, networkType);
      if (product != null && !product.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(12, product);
      if (sdkInt != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(13, sdkInt);
      if (vendor != null && !vendor.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(14, vendor);
      return size_;
    }
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          // Each string tag is the field number times 8 plus 2: androidId is 10, configLanguage
          // 18, and so on up to vendor at 114.
          case 10: androidId = input.readString(); break;
          case 18: configLanguage = input.readString(); break;
          case 26: deviceCountry = input.readString(); break;
          case 34: fingerprint = input.readString(); break;
          case 42: imei = input.readString(); break;
          case 50: localLanguage = input.readString(); break;
          case 58: mac = input.readString(); break;
          case 66: model = input.readString(); break;
          case 74: netCarrier = input.readString(); break;
          case 82: networkCountry = input.readString(); break;
          // Tag 88 is field 11 as a varint (11×8+0); tag 104 below is field 13 in the same way.
          case 88: networkType = input.readInt32(); break;
          case 98: product = input.readString(); break;
          case 104: sdkInt = input.readInt32(); break;
          // Tag 114 is field 14, length-delimited (14×8+2).
          case 114: vendor = input.readString(); break;
        }
      }
    }
  }
}
