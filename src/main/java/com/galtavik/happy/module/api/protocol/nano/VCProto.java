// The API's request and response messages, protobuf-nano style (protobuf-javanano 3.1.0).
package com.galtavik.happy.module.api.protocol.nano;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.WireFormatNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNanoCreator;

@SuppressWarnings("hiding")
public interface VCProto {
  public static final class AccountDetails extends MessageNano {
    private static volatile AccountDetails[] _emptyArray;
    public static AccountDetails[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AccountDetails[0]; } }
      return _emptyArray;
    }
    public int dailyIncomes;
    public int dailyTimes;
    public int monthlyIncomes;
    public int monthlyTimes;
    public int totalIncomes;
    public int totalTimes;
    public int weeklyIncomes;
    public int weeklyTimes;
    public AccountDetails() { clear(); }
    public AccountDetails clear() {
      dailyIncomes = 0; dailyTimes = 0; monthlyIncomes = 0; monthlyTimes = 0;
      totalIncomes = 0; totalTimes = 0; weeklyIncomes = 0; weeklyTimes = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (dailyIncomes != 0) output.writeInt32(1, dailyIncomes);
      if (dailyTimes != 0) output.writeInt32(2, dailyTimes);
      if (monthlyIncomes != 0) output.writeInt32(3, monthlyIncomes);
      if (monthlyTimes != 0) output.writeInt32(4, monthlyTimes);
      if (totalIncomes != 0) output.writeInt32(5, totalIncomes);
      if (totalTimes != 0) output.writeInt32(6, totalTimes);
      if (weeklyIncomes != 0) output.writeInt32(7, weeklyIncomes);
      if (weeklyTimes != 0) output.writeInt32(8, weeklyTimes);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (dailyIncomes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, dailyIncomes);
      if (dailyTimes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, dailyTimes);
      if (monthlyIncomes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, monthlyIncomes);
      if (monthlyTimes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, monthlyTimes);
      if (totalIncomes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, totalIncomes);
      if (totalTimes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, totalTimes);
      if (weeklyIncomes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, weeklyIncomes);
      if (weeklyTimes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(8, weeklyTimes);
      return size_;
    }
    @Override public AccountDetails mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: dailyIncomes = input.readInt32(); break;
          case 16: dailyTimes = input.readInt32(); break;
          case 24: monthlyIncomes = input.readInt32(); break;
          case 32: monthlyTimes = input.readInt32(); break;
          case 40: totalIncomes = input.readInt32(); break;
          case 48: totalTimes = input.readInt32(); break;
          case 56: weeklyIncomes = input.readInt32(); break;
          case 64: weeklyTimes = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AccountInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<AccountInfo> CREATOR = new ParcelableMessageNanoCreator<AccountInfo>(AccountInfo.class);
    private static volatile AccountInfo[] _emptyArray;
    public static AccountInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AccountInfo[0]; } }
      return _emptyArray;
    }
    public AnchorAccount anchorAccount;
    public String id;
    public String jid;
    public String passwd;
    public UserAccount userAccount;
    public AccountInfo() { clear(); }
    public AccountInfo clear() {
      anchorAccount = null; id = ""; jid = ""; passwd = "";
      userAccount = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorAccount != null) output.writeMessage(1, anchorAccount);
      if (id != null && !id.equals("")) output.writeString(2, id);
      if (jid != null && !jid.equals("")) output.writeString(3, jid);
      if (passwd != null && !passwd.equals("")) output.writeString(4, passwd);
      if (userAccount != null) output.writeMessage(5, userAccount);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorAccount != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, anchorAccount);
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, id);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, jid);
      if (passwd != null && !passwd.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, passwd);
      if (userAccount != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, userAccount);
      return size_;
    }
    @Override public AccountInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (anchorAccount == null) anchorAccount = new AnchorAccount(); input.readMessage(anchorAccount); break;
          case 18: id = input.readString(); break;
          case 26: jid = input.readString(); break;
          case 34: passwd = input.readString(); break;
          case 42: if (userAccount == null) userAccount = new UserAccount(); input.readMessage(userAccount); break;
        }
      }
    }
  }

  public static final class AccountServiceResponse extends MessageNano {
    public AccountDetails[] accountDetails;
    public AccountInfo[] accountInfo;
    public int status;
    public AccountServiceResponse() { clear(); }
    public AccountServiceResponse clear() {
      accountDetails = AccountDetails.emptyArray(); accountInfo = AccountInfo.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accountDetails != null) for (AccountDetails e_ : accountDetails) if (e_ != null) output.writeMessage(1, e_);
      if (accountInfo != null) for (AccountInfo e_ : accountInfo) if (e_ != null) output.writeMessage(2, e_);
      if (status != 0) output.writeInt32(3, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (accountDetails != null) for (AccountDetails e_ : accountDetails) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (accountInfo != null) for (AccountInfo e_ : accountInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      return size_;
    }
    @Override public AccountServiceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = accountDetails == null ? 0 : accountDetails.length; AccountDetails[] a_ = new AccountDetails[i_ + 1]; if (i_ != 0) System.arraycopy(accountDetails, 0, a_, 0, i_); a_[i_] = new AccountDetails(); input.readMessage(a_[i_]); accountDetails = a_; break; }
          case 18: { int i_ = accountInfo == null ? 0 : accountInfo.length; AccountInfo[] a_ = new AccountInfo[i_ + 1]; if (i_ != 0) System.arraycopy(accountInfo, 0, a_, 0, i_); a_[i_] = new AccountInfo(); input.readMessage(a_[i_]); accountInfo = a_; break; }
          case 24: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class ActivityResponse extends MessageNano {
    public ChatEntryInfo chatEntryInfo;
    public String dialogTitleUrl;
    public String giftId;
    public String id;
    public MainEntryInfo mainEntryInfo;
    public int status;
    public ActivityResponse() { clear(); }
    public ActivityResponse clear() {
      chatEntryInfo = null; dialogTitleUrl = ""; giftId = ""; id = "";
      mainEntryInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (chatEntryInfo != null) output.writeMessage(1, chatEntryInfo);
      if (dialogTitleUrl != null && !dialogTitleUrl.equals("")) output.writeString(2, dialogTitleUrl);
      if (giftId != null && !giftId.equals("")) output.writeString(3, giftId);
      if (id != null && !id.equals("")) output.writeString(4, id);
      if (mainEntryInfo != null) output.writeMessage(5, mainEntryInfo);
      if (status != 0) output.writeInt32(6, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (chatEntryInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, chatEntryInfo);
      if (dialogTitleUrl != null && !dialogTitleUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, dialogTitleUrl);
      if (giftId != null && !giftId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, giftId);
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, id);
      if (mainEntryInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, mainEntryInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, status);
      return size_;
    }
    @Override public ActivityResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (chatEntryInfo == null) chatEntryInfo = new ChatEntryInfo(); input.readMessage(chatEntryInfo); break;
          case 18: dialogTitleUrl = input.readString(); break;
          case 26: giftId = input.readString(); break;
          case 34: id = input.readString(); break;
          case 42: if (mainEntryInfo == null) mainEntryInfo = new MainEntryInfo(); input.readMessage(mainEntryInfo); break;
          case 48: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorAccount extends MessageNano {
    public int grade;
    public int inviteVideoCounts;
    public int superstar;
    public VPBProp[] receivedGifts;
    public long charms;
    public int videoChatPrice;
    public AnchorAccount() { clear(); }
    public AnchorAccount clear() {
      grade = 0; inviteVideoCounts = 0; superstar = 0; receivedGifts = VPBProp.emptyArray();
      charms = 0L; videoChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (grade != 0) output.writeInt32(1, grade);
      if (inviteVideoCounts != 0) output.writeInt32(2, inviteVideoCounts);
      if (superstar != 0) output.writeInt32(3, superstar);
      if (receivedGifts != null) for (VPBProp e_ : receivedGifts) if (e_ != null) output.writeMessage(4, e_);
      if (charms != 0) output.writeInt64(5, charms);
      if (videoChatPrice != 0) output.writeInt32(6, videoChatPrice);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (grade != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, grade);
      if (inviteVideoCounts != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, inviteVideoCounts);
      if (superstar != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, superstar);
      if (receivedGifts != null) for (VPBProp e_ : receivedGifts) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, e_);
      if (charms != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(5, charms);
      if (videoChatPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, videoChatPrice);
      return size_;
    }
    @Override public AnchorAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: grade = input.readInt32(); break;
          case 16: inviteVideoCounts = input.readInt32(); break;
          case 24: superstar = input.readInt32(); break;
          case 34: { int i_ = receivedGifts == null ? 0 : receivedGifts.length; VPBProp[] a_ = new VPBProp[i_ + 1]; if (i_ != 0) System.arraycopy(receivedGifts, 0, a_, 0, i_); a_[i_] = new VPBProp(); input.readMessage(a_[i_]); receivedGifts = a_; break; }
          case 40: charms = input.readInt64(); break;
          case 48: videoChatPrice = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorInfo extends MessageNano {
    private static volatile AnchorInfo[] _emptyArray;
    public static AnchorInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AnchorInfo[0]; } }
      return _emptyArray;
    }
    public int grade;
    public String jid;
    public int status;
    public int superstar;
    public VCard vcard;
    public AnchorInfo() { clear(); }
    public AnchorInfo clear() {
      grade = 0; jid = ""; status = 0; superstar = 0;
      vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (grade != 0) output.writeInt32(1, grade);
      if (jid != null && !jid.equals("")) output.writeString(2, jid);
      if (status != 0) output.writeInt32(3, status);
      if (superstar != 0) output.writeInt32(4, superstar);
      if (vcard != null) output.writeMessage(5, vcard);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (grade != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, grade);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, jid);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      if (superstar != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, superstar);
      if (vcard != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, vcard);
      return size_;
    }
    @Override public AnchorInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: grade = input.readInt32(); break;
          case 18: jid = input.readString(); break;
          case 24: status = input.readInt32(); break;
          case 32: superstar = input.readInt32(); break;
          case 42: if (vcard == null) vcard = new VCard(); input.readMessage(vcard); break;
        }
      }
    }
  }

  public static final class AnchorListHotResponse extends MessageNano {
    public AnchorInfo[] anchorInfo;
    public int nextPageIndex;
    public String pageKey;
    public int status;
    public AnchorListHotResponse() { clear(); }
    public AnchorListHotResponse clear() {
      anchorInfo = AnchorInfo.emptyArray(); nextPageIndex = 0; pageKey = ""; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) output.writeMessage(1, e_);
      if (nextPageIndex != 0) output.writeInt32(2, nextPageIndex);
      if (pageKey != null && !pageKey.equals("")) output.writeString(3, pageKey);
      if (status != 0) output.writeInt32(4, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (nextPageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, nextPageIndex);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, pageKey);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, status);
      return size_;
    }
    @Override public AnchorListHotResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a_ = new AnchorInfo[i_ + 1]; if (i_ != 0) System.arraycopy(anchorInfo, 0, a_, 0, i_); a_[i_] = new AnchorInfo(); input.readMessage(a_[i_]); anchorInfo = a_; break; }
          case 16: nextPageIndex = input.readInt32(); break;
          case 26: pageKey = input.readString(); break;
          case 32: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorListMatchResponse extends MessageNano {
    public AnchorInfo[] anchorInfo;
    public int status;
    public AnchorListMatchResponse() { clear(); }
    public AnchorListMatchResponse clear() {
      anchorInfo = AnchorInfo.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) output.writeMessage(1, e_);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public AnchorListMatchResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a_ = new AnchorInfo[i_ + 1]; if (i_ != 0) System.arraycopy(anchorInfo, 0, a_, 0, i_); a_[i_] = new AnchorInfo(); input.readMessage(a_[i_]); anchorInfo = a_; break; }
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorListNewResponse extends MessageNano {
    public AnchorListNewResponse() { clear(); }
    public AnchorListNewResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public AnchorListNewResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class AnchorListStarResponse extends MessageNano {
    public AnchorInfo[] anchorInfo;
    public int nextPageIndex;
    public String pageKey;
    public int status;
    public AnchorListStarResponse() { clear(); }
    public AnchorListStarResponse clear() {
      anchorInfo = AnchorInfo.emptyArray(); nextPageIndex = 0; pageKey = ""; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) output.writeMessage(1, e_);
      if (nextPageIndex != 0) output.writeInt32(2, nextPageIndex);
      if (pageKey != null && !pageKey.equals("")) output.writeString(3, pageKey);
      if (status != 0) output.writeInt32(4, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorInfo != null) for (AnchorInfo e_ : anchorInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (nextPageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, nextPageIndex);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, pageKey);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, status);
      return size_;
    }
    @Override public AnchorListStarResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = anchorInfo == null ? 0 : anchorInfo.length; AnchorInfo[] a_ = new AnchorInfo[i_ + 1]; if (i_ != 0) System.arraycopy(anchorInfo, 0, a_, 0, i_); a_[i_] = new AnchorInfo(); input.readMessage(a_[i_]); anchorInfo = a_; break; }
          case 16: nextPageIndex = input.readInt32(); break;
          case 26: pageKey = input.readString(); break;
          case 32: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorProfileResponse extends MessageNano {
    public AnchorInfo anchorInfo;
    public int status;
    public AnchorProfileResponse() { clear(); }
    public AnchorProfileResponse clear() {
      anchorInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorInfo != null) output.writeMessage(1, anchorInfo);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, anchorInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public AnchorProfileResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (anchorInfo == null) anchorInfo = new AnchorInfo(); input.readMessage(anchorInfo); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorVCard extends MessageNano {
    private static volatile AnchorVCard[] _emptyArray;
    public static AnchorVCard[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new AnchorVCard[0]; } }
      return _emptyArray;
    }
    public String avatarUrl;
    public String jid;
    public String nickName;
    public int superstar;
    public long charms;
    public AnchorVCard() { clear(); }
    public AnchorVCard clear() {
      avatarUrl = ""; jid = ""; nickName = ""; superstar = 0;
      charms = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(1, avatarUrl);
      if (jid != null && !jid.equals("")) output.writeString(2, jid);
      if (nickName != null && !nickName.equals("")) output.writeString(3, nickName);
      if (superstar != 0) output.writeInt32(4, superstar);
      if (charms != 0) output.writeInt64(5, charms);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (avatarUrl != null && !avatarUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, avatarUrl);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, jid);
      if (nickName != null && !nickName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, nickName);
      if (superstar != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, superstar);
      if (charms != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(5, charms);
      return size_;
    }
    @Override public AnchorVCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: avatarUrl = input.readString(); break;
          case 18: jid = input.readString(); break;
          case 26: nickName = input.readString(); break;
          case 32: superstar = input.readInt32(); break;
          case 40: charms = input.readInt64(); break;
        }
      }
    }
  }

  public static final class ApplyDeleteAccountResponse extends MessageNano {
    public int status;
    public ApplyDeleteAccountResponse() { clear(); }
    public ApplyDeleteAccountResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size_;
    }
    @Override public ApplyDeleteAccountResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class BlockInfo extends MessageNano {
    public String content;
    public long countDown;
    public boolean isBlocked;
    public String title;
    public BlockInfo() { clear(); }
    public BlockInfo clear() {
      content = ""; countDown = 0L; isBlocked = false; title = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (content != null && !content.equals("")) output.writeString(1, content);
      if (countDown != 0) output.writeInt64(2, countDown);
      if (isBlocked) output.writeBool(3, isBlocked);
      if (title != null && !title.equals("")) output.writeString(4, title);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (content != null && !content.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, content);
      if (countDown != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(2, countDown);
      if (isBlocked) size_ += CodedOutputByteBufferNano.computeBoolSize(3, isBlocked);
      if (title != null && !title.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, title);
      return size_;
    }
    @Override public BlockInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: content = input.readString(); break;
          case 16: countDown = input.readInt64(); break;
          case 24: isBlocked = input.readBool(); break;
          case 34: title = input.readString(); break;
        }
      }
    }
  }

  public static final class ChatEntryInfo extends MessageNano {
    public String entryIcon;
    public String entryTip;
    public ChatEntryInfo() { clear(); }
    public ChatEntryInfo clear() {
      entryIcon = ""; entryTip = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (entryIcon != null && !entryIcon.equals("")) output.writeString(1, entryIcon);
      if (entryTip != null && !entryTip.equals("")) output.writeString(2, entryTip);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (entryIcon != null && !entryIcon.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, entryIcon);
      if (entryTip != null && !entryTip.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, entryTip);
      return size_;
    }
    @Override public ChatEntryInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: entryIcon = input.readString(); break;
          case 18: entryTip = input.readString(); break;
        }
      }
    }
  }

  public static final class CheckRegisterResponse extends MessageNano {
    public CheckRegisterResponse() { clear(); }
    public CheckRegisterResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public CheckRegisterResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class CheckWorkInfoResponse extends MessageNano {
    public WorkInfo workInfo;
    public int status;
    public CheckWorkInfoResponse() { clear(); }
    public CheckWorkInfoResponse clear() {
      workInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (workInfo != null) output.writeMessage(1, workInfo);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (workInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, workInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public CheckWorkInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (workInfo == null) workInfo = new WorkInfo(); input.readMessage(workInfo); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class ClientInfo extends MessageNano {
    public String channel;
    public String channelAdGroup;
    public String channelCampaign;
    public String channelNetwork;
    public String installerPackageName;
    public String pkgName;
    public int rechargePrizeAble;
    public String signatureMD5;
    public int userGroupId;
    public int versionCode;
    public String versionName;
    public ClientInfo() { clear(); }
    public ClientInfo clear() {
      channel = ""; channelAdGroup = ""; channelCampaign = ""; channelNetwork = "";
      installerPackageName = ""; pkgName = ""; rechargePrizeAble = 0; signatureMD5 = "";
      userGroupId = 0; versionCode = 0; versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (channel != null && !channel.equals("")) output.writeString(1, channel);
      if (channelAdGroup != null && !channelAdGroup.equals("")) output.writeString(2, channelAdGroup);
      if (channelCampaign != null && !channelCampaign.equals("")) output.writeString(3, channelCampaign);
      if (channelNetwork != null && !channelNetwork.equals("")) output.writeString(4, channelNetwork);
      if (installerPackageName != null && !installerPackageName.equals("")) output.writeString(5, installerPackageName);
      if (pkgName != null && !pkgName.equals("")) output.writeString(6, pkgName);
      if (rechargePrizeAble != 0) output.writeInt32(7, rechargePrizeAble);
      if (signatureMD5 != null && !signatureMD5.equals("")) output.writeString(8, signatureMD5);
      if (userGroupId != 0) output.writeInt32(9, userGroupId);
      if (versionCode != 0) output.writeInt32(10, versionCode);
      if (versionName != null && !versionName.equals("")) output.writeString(11, versionName);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (channel != null && !channel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, channel);
      if (channelAdGroup != null && !channelAdGroup.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, channelAdGroup);
      if (channelCampaign != null && !channelCampaign.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, channelCampaign);
      if (channelNetwork != null && !channelNetwork.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, channelNetwork);
      if (installerPackageName != null && !installerPackageName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, installerPackageName);
      if (pkgName != null && !pkgName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, pkgName);
      if (rechargePrizeAble != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, rechargePrizeAble);
      if (signatureMD5 != null && !signatureMD5.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, signatureMD5);
      if (userGroupId != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(9, userGroupId);
      if (versionCode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(10, versionCode);
      if (versionName != null && !versionName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(11, versionName);
      return size_;
    }
    @Override public ClientInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: channel = input.readString(); break;
          case 18: channelAdGroup = input.readString(); break;
          case 26: channelCampaign = input.readString(); break;
          case 34: channelNetwork = input.readString(); break;
          case 42: installerPackageName = input.readString(); break;
          case 50: pkgName = input.readString(); break;
          case 56: rechargePrizeAble = input.readInt32(); break;
          case 66: signatureMD5 = input.readString(); break;
          case 72: userGroupId = input.readInt32(); break;
          case 80: versionCode = input.readInt32(); break;
          case 90: versionName = input.readString(); break;
        }
      }
    }
  }

  public static final class ComplainInfo extends MessageNano {
    public ComplainTag[] longTimeBadTags;
    public ComplainTag[] longTimeGoodTags;
    public int longTimeReward;
    public ComplainTag[] messageTags;
    public ComplainTag[] shortTimeTags;
    public ComplainInfo() { clear(); }
    public ComplainInfo clear() {
      longTimeBadTags = ComplainTag.emptyArray(); longTimeGoodTags = ComplainTag.emptyArray(); longTimeReward = 0; messageTags = ComplainTag.emptyArray();
      shortTimeTags = ComplainTag.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (longTimeBadTags != null) for (ComplainTag e_ : longTimeBadTags) if (e_ != null) output.writeMessage(1, e_);
      if (longTimeGoodTags != null) for (ComplainTag e_ : longTimeGoodTags) if (e_ != null) output.writeMessage(2, e_);
      if (longTimeReward != 0) output.writeInt32(3, longTimeReward);
      if (messageTags != null) for (ComplainTag e_ : messageTags) if (e_ != null) output.writeMessage(4, e_);
      if (shortTimeTags != null) for (ComplainTag e_ : shortTimeTags) if (e_ != null) output.writeMessage(5, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (longTimeBadTags != null) for (ComplainTag e_ : longTimeBadTags) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (longTimeGoodTags != null) for (ComplainTag e_ : longTimeGoodTags) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      if (longTimeReward != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, longTimeReward);
      if (messageTags != null) for (ComplainTag e_ : messageTags) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, e_);
      if (shortTimeTags != null) for (ComplainTag e_ : shortTimeTags) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, e_);
      return size_;
    }
    @Override public ComplainInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = longTimeBadTags == null ? 0 : longTimeBadTags.length; ComplainTag[] a_ = new ComplainTag[i_ + 1]; if (i_ != 0) System.arraycopy(longTimeBadTags, 0, a_, 0, i_); a_[i_] = new ComplainTag(); input.readMessage(a_[i_]); longTimeBadTags = a_; break; }
          case 18: { int i_ = longTimeGoodTags == null ? 0 : longTimeGoodTags.length; ComplainTag[] a_ = new ComplainTag[i_ + 1]; if (i_ != 0) System.arraycopy(longTimeGoodTags, 0, a_, 0, i_); a_[i_] = new ComplainTag(); input.readMessage(a_[i_]); longTimeGoodTags = a_; break; }
          case 24: longTimeReward = input.readInt32(); break;
          case 34: { int i_ = messageTags == null ? 0 : messageTags.length; ComplainTag[] a_ = new ComplainTag[i_ + 1]; if (i_ != 0) System.arraycopy(messageTags, 0, a_, 0, i_); a_[i_] = new ComplainTag(); input.readMessage(a_[i_]); messageTags = a_; break; }
          case 42: { int i_ = shortTimeTags == null ? 0 : shortTimeTags.length; ComplainTag[] a_ = new ComplainTag[i_ + 1]; if (i_ != 0) System.arraycopy(shortTimeTags, 0, a_, 0, i_); a_[i_] = new ComplainTag(); input.readMessage(a_[i_]); shortTimeTags = a_; break; }
        }
      }
    }
  }

  public static final class ComplainResponse extends MessageNano {
    public ComplainResponse() { clear(); }
    public ComplainResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public ComplainResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class ComplainTag extends MessageNano {
    private static volatile ComplainTag[] _emptyArray;
    public static ComplainTag[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new ComplainTag[0]; } }
      return _emptyArray;
    }
    public String id;
    public String tag;
    public ComplainTag() { clear(); }
    public ComplainTag clear() {
      id = ""; tag = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (id != null && !id.equals("")) output.writeString(1, id);
      if (tag != null && !tag.equals("")) output.writeString(2, tag);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, id);
      if (tag != null && !tag.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, tag);
      return size_;
    }
    @Override public ComplainTag mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: id = input.readString(); break;
          case 18: tag = input.readString(); break;
        }
      }
    }
  }

  public static final class ComponentInfo extends MessageNano {
    public String anchorlistDomain;
    public String anchorvideoDomain;
    public String centerPubsubDomain;
    public String followDomain;
    public String giftDomain;
    public String helpDomain;
    public String helpNode;
    public String hubDomain;
    public String matchDomain;
    public String payHelpDomain;
    public String pushDomain;
    public String reportDomain;
    public String trumpetNode;
    public String uploadDomain;
    public String uploadEjabberdFileDomain;
    public String userListDomain;
    public ComponentInfo() { clear(); }
    public ComponentInfo clear() {
      anchorlistDomain = ""; anchorvideoDomain = ""; centerPubsubDomain = ""; followDomain = "";
      giftDomain = ""; helpDomain = ""; helpNode = ""; hubDomain = "";
      matchDomain = ""; payHelpDomain = ""; pushDomain = ""; reportDomain = "";
      trumpetNode = ""; uploadDomain = ""; uploadEjabberdFileDomain = ""; userListDomain = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (anchorlistDomain != null && !anchorlistDomain.equals("")) output.writeString(1, anchorlistDomain);
      if (anchorvideoDomain != null && !anchorvideoDomain.equals("")) output.writeString(2, anchorvideoDomain);
      if (centerPubsubDomain != null && !centerPubsubDomain.equals("")) output.writeString(3, centerPubsubDomain);
      if (followDomain != null && !followDomain.equals("")) output.writeString(4, followDomain);
      if (giftDomain != null && !giftDomain.equals("")) output.writeString(5, giftDomain);
      if (helpDomain != null && !helpDomain.equals("")) output.writeString(6, helpDomain);
      if (helpNode != null && !helpNode.equals("")) output.writeString(7, helpNode);
      if (hubDomain != null && !hubDomain.equals("")) output.writeString(8, hubDomain);
      if (matchDomain != null && !matchDomain.equals("")) output.writeString(9, matchDomain);
      if (payHelpDomain != null && !payHelpDomain.equals("")) output.writeString(10, payHelpDomain);
      if (pushDomain != null && !pushDomain.equals("")) output.writeString(11, pushDomain);
      if (reportDomain != null && !reportDomain.equals("")) output.writeString(12, reportDomain);
      if (trumpetNode != null && !trumpetNode.equals("")) output.writeString(13, trumpetNode);
      if (uploadDomain != null && !uploadDomain.equals("")) output.writeString(14, uploadDomain);
      if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.equals("")) output.writeString(15, uploadEjabberdFileDomain);
      if (userListDomain != null && !userListDomain.equals("")) output.writeString(16, userListDomain);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (anchorlistDomain != null && !anchorlistDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, anchorlistDomain);
      if (anchorvideoDomain != null && !anchorvideoDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, anchorvideoDomain);
      if (centerPubsubDomain != null && !centerPubsubDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, centerPubsubDomain);
      if (followDomain != null && !followDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, followDomain);
      if (giftDomain != null && !giftDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, giftDomain);
      if (helpDomain != null && !helpDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, helpDomain);
      if (helpNode != null && !helpNode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, helpNode);
      if (hubDomain != null && !hubDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, hubDomain);
      if (matchDomain != null && !matchDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(9, matchDomain);
      if (payHelpDomain != null && !payHelpDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(10, payHelpDomain);
      if (pushDomain != null && !pushDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(11, pushDomain);
      if (reportDomain != null && !reportDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(12, reportDomain);
      if (trumpetNode != null && !trumpetNode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(13, trumpetNode);
      if (uploadDomain != null && !uploadDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(14, uploadDomain);
      if (uploadEjabberdFileDomain != null && !uploadEjabberdFileDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(15, uploadEjabberdFileDomain);
      if (userListDomain != null && !userListDomain.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(16, userListDomain);
      return size_;
    }
    @Override public ComponentInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: anchorlistDomain = input.readString(); break;
          case 18: anchorvideoDomain = input.readString(); break;
          case 26: centerPubsubDomain = input.readString(); break;
          case 34: followDomain = input.readString(); break;
          case 42: giftDomain = input.readString(); break;
          case 50: helpDomain = input.readString(); break;
          case 58: helpNode = input.readString(); break;
          case 66: hubDomain = input.readString(); break;
          case 74: matchDomain = input.readString(); break;
          case 82: payHelpDomain = input.readString(); break;
          case 90: pushDomain = input.readString(); break;
          case 98: reportDomain = input.readString(); break;
          case 106: trumpetNode = input.readString(); break;
          case 114: uploadDomain = input.readString(); break;
          case 122: uploadEjabberdFileDomain = input.readString(); break;
          case 130: userListDomain = input.readString(); break;
        }
      }
    }
  }

  public static final class ConfirmWorkResponse extends MessageNano {
    public ConfirmWorkResponse() { clear(); }
    public ConfirmWorkResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public ConfirmWorkResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class DeductionResponse extends MessageNano {
    public DeductionResponse() { clear(); }
    public DeductionResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public DeductionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class DeviceInfo extends MessageNano {
    public String androidId;
    public String appInstanceId;
    public String configLanguage;
    public int density;
    public String deviceCountry;
    public String deviceModel;
    public String deviceVendor;
    public String fingerprint;
    public String gaid;
    public String gpCurrency;
    public String imei;
    public String localLanguage;
    public String networkCountry;
    public String osName;
    public int screenHeight;
    public int screenWidth;
    public int sdkInt;
    public String timezoneId;
    public int timezoneOffset;
    public DeviceInfo() { clear(); }
    public DeviceInfo clear() {
      androidId = ""; appInstanceId = ""; configLanguage = ""; density = 0;
      deviceCountry = ""; deviceModel = ""; deviceVendor = ""; fingerprint = "";
      gaid = ""; gpCurrency = ""; imei = ""; localLanguage = "";
      networkCountry = ""; osName = ""; screenHeight = 0; screenWidth = 0;
      sdkInt = 0; timezoneId = ""; timezoneOffset = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (androidId != null && !androidId.equals("")) output.writeString(1, androidId);
      if (appInstanceId != null && !appInstanceId.equals("")) output.writeString(2, appInstanceId);
      if (configLanguage != null && !configLanguage.equals("")) output.writeString(3, configLanguage);
      if (density != 0) output.writeInt32(4, density);
      if (deviceCountry != null && !deviceCountry.equals("")) output.writeString(5, deviceCountry);
      if (deviceModel != null && !deviceModel.equals("")) output.writeString(6, deviceModel);
      if (deviceVendor != null && !deviceVendor.equals("")) output.writeString(7, deviceVendor);
      if (fingerprint != null && !fingerprint.equals("")) output.writeString(8, fingerprint);
      if (gaid != null && !gaid.equals("")) output.writeString(9, gaid);
      if (gpCurrency != null && !gpCurrency.equals("")) output.writeString(10, gpCurrency);
      if (imei != null && !imei.equals("")) output.writeString(11, imei);
      if (localLanguage != null && !localLanguage.equals("")) output.writeString(12, localLanguage);
      if (networkCountry != null && !networkCountry.equals("")) output.writeString(13, networkCountry);
      if (osName != null && !osName.equals("")) output.writeString(14, osName);
      if (screenHeight != 0) output.writeInt32(15, screenHeight);
      if (screenWidth != 0) output.writeInt32(16, screenWidth);
      if (sdkInt != 0) output.writeInt32(17, sdkInt);
      if (timezoneId != null && !timezoneId.equals("")) output.writeString(18, timezoneId);
      if (timezoneOffset != 0) output.writeInt32(19, timezoneOffset);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (androidId != null && !androidId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, androidId);
      if (appInstanceId != null && !appInstanceId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, appInstanceId);
      if (configLanguage != null && !configLanguage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, configLanguage);
      if (density != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, density);
      if (deviceCountry != null && !deviceCountry.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, deviceCountry);
      if (deviceModel != null && !deviceModel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, deviceModel);
      if (deviceVendor != null && !deviceVendor.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, deviceVendor);
      if (fingerprint != null && !fingerprint.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, fingerprint);
      if (gaid != null && !gaid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(9, gaid);
      if (gpCurrency != null && !gpCurrency.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(10, gpCurrency);
      if (imei != null && !imei.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(11, imei);
      if (localLanguage != null && !localLanguage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(12, localLanguage);
      if (networkCountry != null && !networkCountry.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(13, networkCountry);
      if (osName != null && !osName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(14, osName);
      if (screenHeight != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(15, screenHeight);
      if (screenWidth != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(16, screenWidth);
      if (sdkInt != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(17, sdkInt);
      if (timezoneId != null && !timezoneId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(18, timezoneId);
      if (timezoneOffset != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(19, timezoneOffset);
      return size_;
    }
    @Override public DeviceInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: androidId = input.readString(); break;
          case 18: appInstanceId = input.readString(); break;
          case 26: configLanguage = input.readString(); break;
          case 32: density = input.readInt32(); break;
          case 42: deviceCountry = input.readString(); break;
          case 50: deviceModel = input.readString(); break;
          case 58: deviceVendor = input.readString(); break;
          case 66: fingerprint = input.readString(); break;
          case 74: gaid = input.readString(); break;
          case 82: gpCurrency = input.readString(); break;
          case 90: imei = input.readString(); break;
          case 98: localLanguage = input.readString(); break;
          case 106: networkCountry = input.readString(); break;
          case 114: osName = input.readString(); break;
          case 120: screenHeight = input.readInt32(); break;
          case 128: screenWidth = input.readInt32(); break;
          case 136: sdkInt = input.readInt32(); break;
          case 146: timezoneId = input.readString(); break;
          case 152: timezoneOffset = input.readInt32(); break;
        }
      }
    }
  }

  public static final class DrawActivityResponse extends MessageNano {
    public DrawActivityResponse() { clear(); }
    public DrawActivityResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public DrawActivityResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class DrawPrizeResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<DrawPrizeResponse> CREATOR = new ParcelableMessageNanoCreator<DrawPrizeResponse>(DrawPrizeResponse.class);
    public RechargePrize rechargePrize;
    public int status;
    public DrawPrizeResponse() { clear(); }
    public DrawPrizeResponse clear() {
      rechargePrize = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (rechargePrize != null) output.writeMessage(1, rechargePrize);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (rechargePrize != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, rechargePrize);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public DrawPrizeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (rechargePrize == null) rechargePrize = new RechargePrize(); input.readMessage(rechargePrize); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GameTokenResponse extends MessageNano {
    public String gameToken;
    public int status;
    public GameTokenResponse() { clear(); }
    public GameTokenResponse clear() {
      gameToken = ""; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (gameToken != null && !gameToken.equals("")) output.writeString(1, gameToken);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (gameToken != null && !gameToken.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, gameToken);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public GameTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: gameToken = input.readString(); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GetAttributionResultResponse extends MessageNano {
    public String adset;
    public String campaign;
    public long coolDown;
    public String mediaSource;
    public int status;
    public GetAttributionResultResponse() { clear(); }
    public GetAttributionResultResponse clear() {
      adset = ""; campaign = ""; coolDown = 0L; mediaSource = "";
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (adset != null && !adset.equals("")) output.writeString(1, adset);
      if (campaign != null && !campaign.equals("")) output.writeString(2, campaign);
      if (coolDown != 0) output.writeInt64(3, coolDown);
      if (mediaSource != null && !mediaSource.equals("")) output.writeString(4, mediaSource);
      if (status != 0) output.writeInt32(5, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (adset != null && !adset.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, adset);
      if (campaign != null && !campaign.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, campaign);
      if (coolDown != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(3, coolDown);
      if (mediaSource != null && !mediaSource.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, mediaSource);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, status);
      return size_;
    }
    @Override public GetAttributionResultResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: adset = input.readString(); break;
          case 18: campaign = input.readString(); break;
          case 24: coolDown = input.readInt64(); break;
          case 34: mediaSource = input.readString(); break;
          case 40: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GetManualPersonalInfoV2Response extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<GetManualPersonalInfoV2Response> CREATOR = new ParcelableMessageNanoCreator<GetManualPersonalInfoV2Response>(GetManualPersonalInfoV2Response.class);
    public int status;
    public String nickName;
    public String avatarUrl;
    public int gender;
    public String birthday;
    public String aboutMe;
    public int avatarUrlStatus;
    public int nickNameStatus;
    public GetManualPersonalInfoV2Response() { clear(); }
    public GetManualPersonalInfoV2Response clear() {
      status = 0; nickName = ""; avatarUrl = ""; gender = 0;
      birthday = ""; aboutMe = ""; avatarUrlStatus = 0; nickNameStatus = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      if (nickName != null && !nickName.equals("")) output.writeString(2, nickName);
      if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(3, avatarUrl);
      if (gender != 0) output.writeInt32(4, gender);
      if (birthday != null && !birthday.equals("")) output.writeString(5, birthday);
      if (aboutMe != null && !aboutMe.equals("")) output.writeString(6, aboutMe);
      if (avatarUrlStatus != 0) output.writeInt32(7, avatarUrlStatus);
      if (nickNameStatus != 0) output.writeInt32(8, nickNameStatus);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (nickName != null && !nickName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, nickName);
      if (avatarUrl != null && !avatarUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      if (gender != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, gender);
      if (birthday != null && !birthday.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, birthday);
      if (aboutMe != null && !aboutMe.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, aboutMe);
      if (avatarUrlStatus != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, avatarUrlStatus);
      if (nickNameStatus != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(8, nickNameStatus);
      return size_;
    }
    @Override public GetManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
          case 18: nickName = input.readString(); break;
          case 26: avatarUrl = input.readString(); break;
          case 32: gender = input.readInt32(); break;
          case 42: birthday = input.readString(); break;
          case 50: aboutMe = input.readString(); break;
          case 56: avatarUrlStatus = input.readInt32(); break;
          case 64: nickNameStatus = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GetMigrateCodeResponse extends MessageNano {
    public String channel;
    public boolean doLogin;
    public String migrateCode;
    public int status;
    public GetMigrateCodeResponse() { clear(); }
    public GetMigrateCodeResponse clear() {
      channel = ""; doLogin = false; migrateCode = ""; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (channel != null && !channel.equals("")) output.writeString(1, channel);
      if (doLogin) output.writeBool(2, doLogin);
      if (migrateCode != null && !migrateCode.equals("")) output.writeString(3, migrateCode);
      if (status != 0) output.writeInt32(4, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (channel != null && !channel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, channel);
      if (doLogin) size_ += CodedOutputByteBufferNano.computeBoolSize(2, doLogin);
      if (migrateCode != null && !migrateCode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, migrateCode);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, status);
      return size_;
    }
    @Override public GetMigrateCodeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: channel = input.readString(); break;
          case 16: doLogin = input.readBool(); break;
          case 26: migrateCode = input.readString(); break;
          case 32: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GetMultiOnlineStatusResponse extends MessageNano {
    public OnlineStatusInfo[] onlineStatusInfo;
    public int status;
    public GetMultiOnlineStatusResponse() { clear(); }
    public GetMultiOnlineStatusResponse clear() {
      onlineStatusInfo = OnlineStatusInfo.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (onlineStatusInfo != null) for (OnlineStatusInfo e_ : onlineStatusInfo) if (e_ != null) output.writeMessage(1, e_);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (onlineStatusInfo != null) for (OnlineStatusInfo e_ : onlineStatusInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public GetMultiOnlineStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = onlineStatusInfo == null ? 0 : onlineStatusInfo.length; OnlineStatusInfo[] a_ = new OnlineStatusInfo[i_ + 1]; if (i_ != 0) System.arraycopy(onlineStatusInfo, 0, a_, 0, i_); a_[i_] = new OnlineStatusInfo(); input.readMessage(a_[i_]); onlineStatusInfo = a_; break; }
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GetPlanMsgResponse extends MessageNano {
    public PlanMsgConfig[] callMsg;
    public PlanMsgConfig chatMsg;
    public int status;
    public GetPlanMsgResponse() { clear(); }
    public GetPlanMsgResponse clear() {
      callMsg = PlanMsgConfig.emptyArray(); chatMsg = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (callMsg != null) for (PlanMsgConfig e_ : callMsg) if (e_ != null) output.writeMessage(1, e_);
      if (chatMsg != null) output.writeMessage(2, chatMsg);
      if (status != 0) output.writeInt32(3, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (callMsg != null) for (PlanMsgConfig e_ : callMsg) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (chatMsg != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, chatMsg);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      return size_;
    }
    @Override public GetPlanMsgResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = callMsg == null ? 0 : callMsg.length; PlanMsgConfig[] a_ = new PlanMsgConfig[i_ + 1]; if (i_ != 0) System.arraycopy(callMsg, 0, a_, 0, i_); a_[i_] = new PlanMsgConfig(); input.readMessage(a_[i_]); callMsg = a_; break; }
          case 18: if (chatMsg == null) chatMsg = new PlanMsgConfig(); input.readMessage(chatMsg); break;
          case 24: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class IABVerifyResponse extends MessageNano {
    public AccountInfo accountInfo;
    public int ownerType;
    public int status;
    public IABVerifyResponse() { clear(); }
    public IABVerifyResponse clear() {
      accountInfo = null; ownerType = 0; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accountInfo != null) output.writeMessage(1, accountInfo);
      if (ownerType != 0) output.writeInt32(2, ownerType);
      if (status != 0) output.writeInt32(3, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (accountInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
      if (ownerType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, ownerType);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      return size_;
    }
    @Override public IABVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (accountInfo == null) accountInfo = new AccountInfo(); input.readMessage(accountInfo); break;
          case 16: ownerType = input.readInt32(); break;
          case 24: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class IabSku extends MessageNano {
    private static volatile IabSku[] _emptyArray;
    public static IabSku[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new IabSku[0]; } }
      return _emptyArray;
    }
    public int placement;
    public String sku;
    public String type;
    public int counts;
    public int rewardCounts;
    public int months;
    public int days;
    public float discount;
    public int rewardVipMonths;
    public int rewardVipDays;
    public IabSku() { clear(); }
    public IabSku clear() {
      placement = 0; sku = ""; type = "";
      counts = 0; rewardCounts = 0; months = 0; days = 0;
      discount = 0F; rewardVipMonths = 0; rewardVipDays = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (placement != 0) output.writeInt32(1, placement);
      if (sku != null && !sku.equals("")) output.writeString(2, sku);
      if (type != null && !type.equals("")) output.writeString(3, type);
      if (counts != 0) output.writeInt32(4, counts);
      if (rewardCounts != 0) output.writeInt32(5, rewardCounts);
      if (months != 0) output.writeInt32(6, months);
      if (days != 0) output.writeInt32(7, days);
      if (Float.floatToIntBits(discount) != Float.floatToIntBits(0F)) output.writeFloat(8, discount);
      if (rewardVipMonths != 0) output.writeInt32(9, rewardVipMonths);
      if (rewardVipDays != 0) output.writeInt32(10, rewardVipDays);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (placement != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, placement);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, sku);
      if (type != null && !type.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, type);
      if (counts != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, counts);
      if (rewardCounts != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, rewardCounts);
      if (months != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, months);
      if (days != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, days);
      if (Float.floatToIntBits(discount) != Float.floatToIntBits(0F)) size_ += CodedOutputByteBufferNano.computeFloatSize(8, discount);
      if (rewardVipMonths != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(9, rewardVipMonths);
      if (rewardVipDays != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(10, rewardVipDays);
      return size_;
    }
    @Override public IabSku mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: placement = input.readInt32(); break;
          case 18: sku = input.readString(); break;
          case 26: type = input.readString(); break;
          case 32: counts = input.readInt32(); break;
          case 40: rewardCounts = input.readInt32(); break;
          case 48: months = input.readInt32(); break;
          case 56: days = input.readInt32(); break;
          case 69: discount = input.readFloat(); break;
          case 72: rewardVipMonths = input.readInt32(); break;
          case 80: rewardVipDays = input.readInt32(); break;
        }
      }
    }
  }

  public static final class InstalledAppInfo extends MessageNano {
    private static volatile InstalledAppInfo[] _emptyArray;
    public static InstalledAppInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new InstalledAppInfo[0]; } }
      return _emptyArray;
    }
    public String pkgName;
    public int versionCode;
    public String versionName;
    public InstalledAppInfo() { clear(); }
    public InstalledAppInfo clear() {
      pkgName = ""; versionCode = 0; versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (pkgName != null && !pkgName.equals("")) output.writeString(1, pkgName);
      if (versionCode != 0) output.writeInt32(2, versionCode);
      if (versionName != null && !versionName.equals("")) output.writeString(3, versionName);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (pkgName != null && !pkgName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, pkgName);
      if (versionCode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, versionCode);
      if (versionName != null && !versionName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, versionName);
      return size_;
    }
    @Override public InstalledAppInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: pkgName = input.readString(); break;
          case 16: versionCode = input.readInt32(); break;
          case 26: versionName = input.readString(); break;
        }
      }
    }
  }

  public static final class IntentConfig extends MessageNano {
    public String[] appBlockList;
    public int pendingTimeOut;
    public int startActivityType;
    public String uRI;
    public String[] appOrderList;
    public String[] directApps;
    public IntentConfig() { clear(); }
    public IntentConfig clear() {
      appBlockList = WireFormatNano.EMPTY_STRING_ARRAY; pendingTimeOut = 0; startActivityType = 0; uRI = "";
      appOrderList = WireFormatNano.EMPTY_STRING_ARRAY; directApps = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (appBlockList != null) for (String e_ : appBlockList) if (e_ != null) output.writeString(1, e_);
      if (pendingTimeOut != 0) output.writeInt32(2, pendingTimeOut);
      if (startActivityType != 0) output.writeInt32(3, startActivityType);
      if (uRI != null && !uRI.equals("")) output.writeString(4, uRI);
      if (appOrderList != null) for (String e_ : appOrderList) if (e_ != null) output.writeString(5, e_);
      if (directApps != null) for (String e_ : directApps) if (e_ != null) output.writeString(6, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (appBlockList != null) for (String e_ : appBlockList) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(1, e_);
      if (pendingTimeOut != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, pendingTimeOut);
      if (startActivityType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, startActivityType);
      if (uRI != null && !uRI.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, uRI);
      if (appOrderList != null) for (String e_ : appOrderList) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(5, e_);
      if (directApps != null) for (String e_ : directApps) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(6, e_);
      return size_;
    }
    @Override public IntentConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = appBlockList == null ? 0 : appBlockList.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(appBlockList, 0, a_, 0, i_); a_[i_] = input.readString(); appBlockList = a_; break; }
          case 16: pendingTimeOut = input.readInt32(); break;
          case 24: startActivityType = input.readInt32(); break;
          case 34: uRI = input.readString(); break;
          case 42: { int i_ = appOrderList == null ? 0 : appOrderList.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(appOrderList, 0, a_, 0, i_); a_[i_] = input.readString(); appOrderList = a_; break; }
          case 50: { int i_ = directApps == null ? 0 : directApps.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(directApps, 0, a_, 0, i_); a_[i_] = input.readString(); directApps = a_; break; }
        }
      }
    }
  }

  public static final class LanguageInfo extends MessageNano {
    private static volatile LanguageInfo[] _emptyArray;
    public static LanguageInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new LanguageInfo[0]; } }
      return _emptyArray;
    }
    public String language;
    public TabInfo[] tabInfo;
    public LanguageInfo() { clear(); }
    public LanguageInfo clear() {
      language = ""; tabInfo = TabInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (language != null && !language.equals("")) output.writeString(1, language);
      if (tabInfo != null) for (TabInfo e_ : tabInfo) if (e_ != null) output.writeMessage(2, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, language);
      if (tabInfo != null) for (TabInfo e_ : tabInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      return size_;
    }
    @Override public LanguageInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: language = input.readString(); break;
          case 18: { int i_ = tabInfo == null ? 0 : tabInfo.length; TabInfo[] a_ = new TabInfo[i_ + 1]; if (i_ != 0) System.arraycopy(tabInfo, 0, a_, 0, i_); a_[i_] = new TabInfo(); input.readMessage(a_[i_]); tabInfo = a_; break; }
        }
      }
    }
  }

  public static final class LoginResponse extends MessageNano {
    public boolean completeUserInfoCheck;
    public ComponentInfo componentInfo;
    public LanguageInfo[] languageInfo;
    public boolean sight;
    public UserInfo userInfo;
    public UserStatusInfo userStatus;
    public VeegoTabInfo veegoTabInfo;
    public int status;
    public LoginResponse() { clear(); }
    public LoginResponse clear() {
      completeUserInfoCheck = false; componentInfo = null; languageInfo = LanguageInfo.emptyArray(); sight = false;
      userInfo = null; userStatus = null; veegoTabInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (completeUserInfoCheck) output.writeBool(1, completeUserInfoCheck);
      if (componentInfo != null) output.writeMessage(2, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) output.writeMessage(3, e_);
      if (sight) output.writeBool(4, sight);
      if (userInfo != null) output.writeMessage(5, userInfo);
      if (userStatus != null) output.writeMessage(6, userStatus);
      if (veegoTabInfo != null) output.writeMessage(7, veegoTabInfo);
      if (status != 0) output.writeInt32(8, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (completeUserInfoCheck) size_ += CodedOutputByteBufferNano.computeBoolSize(1, completeUserInfoCheck);
      if (componentInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, e_);
      if (sight) size_ += CodedOutputByteBufferNano.computeBoolSize(4, sight);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, userInfo);
      if (userStatus != null) size_ += CodedOutputByteBufferNano.computeMessageSize(6, userStatus);
      if (veegoTabInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(7, veegoTabInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(8, status);
      return size_;
    }
    @Override public LoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: completeUserInfoCheck = input.readBool(); break;
          case 18: if (componentInfo == null) componentInfo = new ComponentInfo(); input.readMessage(componentInfo); break;
          case 26: { int i_ = languageInfo == null ? 0 : languageInfo.length; LanguageInfo[] a_ = new LanguageInfo[i_ + 1]; if (i_ != 0) System.arraycopy(languageInfo, 0, a_, 0, i_); a_[i_] = new LanguageInfo(); input.readMessage(a_[i_]); languageInfo = a_; break; }
          case 32: sight = input.readBool(); break;
          case 42: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 50: if (userStatus == null) userStatus = new UserStatusInfo(); input.readMessage(userStatus); break;
          case 58: if (veegoTabInfo == null) veegoTabInfo = new VeegoTabInfo(); input.readMessage(veegoTabInfo); break;
          case 64: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class LogoutResponse extends MessageNano {
    public LogoutResponse() { clear(); }
    public LogoutResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public LogoutResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class MainEntryInfo extends MessageNano {
    public String activityPageTitle;
    public String activityPageUrl;
    public String entryIcon;
    public String entryImage;
    public String resultPageUrl;
    public MainEntryInfo() { clear(); }
    public MainEntryInfo clear() {
      activityPageTitle = ""; activityPageUrl = ""; entryIcon = ""; entryImage = "";
      resultPageUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (activityPageTitle != null && !activityPageTitle.equals("")) output.writeString(1, activityPageTitle);
      if (activityPageUrl != null && !activityPageUrl.equals("")) output.writeString(2, activityPageUrl);
      if (entryIcon != null && !entryIcon.equals("")) output.writeString(3, entryIcon);
      if (entryImage != null && !entryImage.equals("")) output.writeString(4, entryImage);
      if (resultPageUrl != null && !resultPageUrl.equals("")) output.writeString(5, resultPageUrl);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (activityPageTitle != null && !activityPageTitle.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, activityPageTitle);
      if (activityPageUrl != null && !activityPageUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, activityPageUrl);
      if (entryIcon != null && !entryIcon.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, entryIcon);
      if (entryImage != null && !entryImage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, entryImage);
      if (resultPageUrl != null && !resultPageUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, resultPageUrl);
      return size_;
    }
    @Override public MainEntryInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: activityPageTitle = input.readString(); break;
          case 18: activityPageUrl = input.readString(); break;
          case 26: entryIcon = input.readString(); break;
          case 34: entryImage = input.readString(); break;
          case 42: resultPageUrl = input.readString(); break;
        }
      }
    }
  }

  public static final class MainInfoResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<MainInfoResponse> CREATOR = new ParcelableMessageNanoCreator<MainInfoResponse>(MainInfoResponse.class);
    public AccountInfo accountInfo;
    public int authorizationType;
    public AutoReport autoReport;
    public BlockInfo blockInfo;
    public String clientIp;
    public CommonConfig commonConfig;
    public ComplainInfo complainInfo;
    public ComponentInfo componentInfo;
    public String[] detectPkgNames;
    public boolean enableVipChat;
    public int freeMsgs;
    public IabSku[] iabSkus;
    public LanguageInfo[] languageInfo;
    public String[] logPurchaseBlackList;
    public int logPurchaseType;
    public boolean logPurchaseVerify;
    public int matchFilterPrice;
    public MaterialCategory[] materialCategories;
    public String paymentHistoryUrl;
    public PaymentIssueConf paymentIssueConf;
    public int primeFeaturesEnable;
    public int primeRequireGems;
    public int[] privacyMsgPrice;
    public PropCategory[] propCategories;
    public RatingInfo ratingInfo;
    public RewardSMSInfo[] rewardSMSInfo;
    public long serverTime;
    public boolean sight;
    public int starCallExtraGems;
    public int status;
    public boolean thirdPartyPayment;
    public boolean tpSubscribeEnable;
    public int ttl;
    public VeegoTabInfo veegoTabInfo;
    public WebrtcLogCollectionProperty wLCproperty;
    public WorkInfo workInfo;
    public SensitiveInfo sensitiveInfo;
    public MainInfoResponse() { clear(); }
    public MainInfoResponse clear() {
      accountInfo = null; authorizationType = 0; autoReport = null; blockInfo = null;
      clientIp = ""; commonConfig = null; complainInfo = null; componentInfo = null;
      detectPkgNames = WireFormatNano.EMPTY_STRING_ARRAY; enableVipChat = false; freeMsgs = 0; iabSkus = IabSku.emptyArray();
      languageInfo = LanguageInfo.emptyArray(); logPurchaseBlackList = WireFormatNano.EMPTY_STRING_ARRAY; logPurchaseType = 0; logPurchaseVerify = false;
      matchFilterPrice = 0; materialCategories = MaterialCategory.emptyArray(); paymentHistoryUrl = ""; paymentIssueConf = null;
      primeFeaturesEnable = 0; primeRequireGems = 0; privacyMsgPrice = WireFormatNano.EMPTY_INT_ARRAY; propCategories = PropCategory.emptyArray();
      ratingInfo = null; rewardSMSInfo = RewardSMSInfo.emptyArray(); serverTime = 0L; sight = false;
      starCallExtraGems = 0; status = 0; thirdPartyPayment = false; tpSubscribeEnable = false;
      ttl = 0; veegoTabInfo = null; wLCproperty = null; workInfo = null;
      sensitiveInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accountInfo != null) output.writeMessage(1, accountInfo);
      if (authorizationType != 0) output.writeInt32(2, authorizationType);
      if (autoReport != null) output.writeMessage(3, autoReport);
      if (blockInfo != null) output.writeMessage(4, blockInfo);
      if (clientIp != null && !clientIp.equals("")) output.writeString(5, clientIp);
      if (commonConfig != null) output.writeMessage(6, commonConfig);
      if (complainInfo != null) output.writeMessage(7, complainInfo);
      if (componentInfo != null) output.writeMessage(8, componentInfo);
      if (detectPkgNames != null) for (String e_ : detectPkgNames) if (e_ != null) output.writeString(9, e_);
      if (enableVipChat) output.writeBool(10, enableVipChat);
      if (freeMsgs != 0) output.writeInt32(11, freeMsgs);
      if (iabSkus != null) for (IabSku e_ : iabSkus) if (e_ != null) output.writeMessage(12, e_);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) output.writeMessage(13, e_);
      if (logPurchaseBlackList != null) for (String e_ : logPurchaseBlackList) if (e_ != null) output.writeString(14, e_);
      if (logPurchaseType != 0) output.writeInt32(15, logPurchaseType);
      if (logPurchaseVerify) output.writeBool(16, logPurchaseVerify);
      if (matchFilterPrice != 0) output.writeInt32(17, matchFilterPrice);
      if (materialCategories != null) for (MaterialCategory e_ : materialCategories) if (e_ != null) output.writeMessage(18, e_);
      if (paymentHistoryUrl != null && !paymentHistoryUrl.equals("")) output.writeString(19, paymentHistoryUrl);
      if (paymentIssueConf != null) output.writeMessage(20, paymentIssueConf);
      if (primeFeaturesEnable != 0) output.writeInt32(21, primeFeaturesEnable);
      if (primeRequireGems != 0) output.writeInt32(22, primeRequireGems);
      if (privacyMsgPrice != null) for (int e_ : privacyMsgPrice) output.writeInt32(23, e_);
      if (propCategories != null) for (PropCategory e_ : propCategories) if (e_ != null) output.writeMessage(24, e_);
      if (ratingInfo != null) output.writeMessage(25, ratingInfo);
      if (rewardSMSInfo != null) for (RewardSMSInfo e_ : rewardSMSInfo) if (e_ != null) output.writeMessage(26, e_);
      if (serverTime != 0) output.writeInt64(27, serverTime);
      if (sight) output.writeBool(28, sight);
      if (starCallExtraGems != 0) output.writeInt32(29, starCallExtraGems);
      if (status != 0) output.writeInt32(30, status);
      if (thirdPartyPayment) output.writeBool(31, thirdPartyPayment);
      if (tpSubscribeEnable) output.writeBool(32, tpSubscribeEnable);
      if (ttl != 0) output.writeInt32(33, ttl);
      if (veegoTabInfo != null) output.writeMessage(34, veegoTabInfo);
      if (wLCproperty != null) output.writeMessage(35, wLCproperty);
      if (workInfo != null) output.writeMessage(36, workInfo);
      if (sensitiveInfo != null) output.writeMessage(37, sensitiveInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (accountInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
      if (authorizationType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, authorizationType);
      if (autoReport != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, autoReport);
      if (blockInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, blockInfo);
      if (clientIp != null && !clientIp.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, clientIp);
      if (commonConfig != null) size_ += CodedOutputByteBufferNano.computeMessageSize(6, commonConfig);
      if (complainInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(7, complainInfo);
      if (componentInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(8, componentInfo);
      if (detectPkgNames != null) for (String e_ : detectPkgNames) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(9, e_);
      if (enableVipChat) size_ += CodedOutputByteBufferNano.computeBoolSize(10, enableVipChat);
      if (freeMsgs != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(11, freeMsgs);
      if (iabSkus != null) for (IabSku e_ : iabSkus) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(12, e_);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(13, e_);
      if (logPurchaseBlackList != null) for (String e_ : logPurchaseBlackList) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(14, e_);
      if (logPurchaseType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(15, logPurchaseType);
      if (logPurchaseVerify) size_ += CodedOutputByteBufferNano.computeBoolSize(16, logPurchaseVerify);
      if (matchFilterPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(17, matchFilterPrice);
      if (materialCategories != null) for (MaterialCategory e_ : materialCategories) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(18, e_);
      if (paymentHistoryUrl != null && !paymentHistoryUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(19, paymentHistoryUrl);
      if (paymentIssueConf != null) size_ += CodedOutputByteBufferNano.computeMessageSize(20, paymentIssueConf);
      if (primeFeaturesEnable != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(21, primeFeaturesEnable);
      if (primeRequireGems != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(22, primeRequireGems);
      if (privacyMsgPrice != null) for (int e_ : privacyMsgPrice) size_ += CodedOutputByteBufferNano.computeInt32Size(23, e_);
      if (propCategories != null) for (PropCategory e_ : propCategories) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(24, e_);
      if (ratingInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(25, ratingInfo);
      if (rewardSMSInfo != null) for (RewardSMSInfo e_ : rewardSMSInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(26, e_);
      if (serverTime != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(27, serverTime);
      if (sight) size_ += CodedOutputByteBufferNano.computeBoolSize(28, sight);
      if (starCallExtraGems != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(29, starCallExtraGems);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(30, status);
      if (thirdPartyPayment) size_ += CodedOutputByteBufferNano.computeBoolSize(31, thirdPartyPayment);
      if (tpSubscribeEnable) size_ += CodedOutputByteBufferNano.computeBoolSize(32, tpSubscribeEnable);
      if (ttl != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(33, ttl);
      if (veegoTabInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(34, veegoTabInfo);
      if (wLCproperty != null) size_ += CodedOutputByteBufferNano.computeMessageSize(35, wLCproperty);
      if (workInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(36, workInfo);
      if (sensitiveInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(37, sensitiveInfo);
      return size_;
    }
    @Override public MainInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (accountInfo == null) accountInfo = new AccountInfo(); input.readMessage(accountInfo); break;
          case 16: authorizationType = input.readInt32(); break;
          case 26: if (autoReport == null) autoReport = new AutoReport(); input.readMessage(autoReport); break;
          case 34: if (blockInfo == null) blockInfo = new BlockInfo(); input.readMessage(blockInfo); break;
          case 42: clientIp = input.readString(); break;
          case 50: if (commonConfig == null) commonConfig = new CommonConfig(); input.readMessage(commonConfig); break;
          case 58: if (complainInfo == null) complainInfo = new ComplainInfo(); input.readMessage(complainInfo); break;
          case 66: if (componentInfo == null) componentInfo = new ComponentInfo(); input.readMessage(componentInfo); break;
          case 74: { int i_ = detectPkgNames == null ? 0 : detectPkgNames.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(detectPkgNames, 0, a_, 0, i_); a_[i_] = input.readString(); detectPkgNames = a_; break; }
          case 80: enableVipChat = input.readBool(); break;
          case 88: freeMsgs = input.readInt32(); break;
          case 98: { int i_ = iabSkus == null ? 0 : iabSkus.length; IabSku[] a_ = new IabSku[i_ + 1]; if (i_ != 0) System.arraycopy(iabSkus, 0, a_, 0, i_); a_[i_] = new IabSku(); input.readMessage(a_[i_]); iabSkus = a_; break; }
          case 106: { int i_ = languageInfo == null ? 0 : languageInfo.length; LanguageInfo[] a_ = new LanguageInfo[i_ + 1]; if (i_ != 0) System.arraycopy(languageInfo, 0, a_, 0, i_); a_[i_] = new LanguageInfo(); input.readMessage(a_[i_]); languageInfo = a_; break; }
          case 114: { int i_ = logPurchaseBlackList == null ? 0 : logPurchaseBlackList.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(logPurchaseBlackList, 0, a_, 0, i_); a_[i_] = input.readString(); logPurchaseBlackList = a_; break; }
          case 120: logPurchaseType = input.readInt32(); break;
          case 128: logPurchaseVerify = input.readBool(); break;
          case 136: matchFilterPrice = input.readInt32(); break;
          case 146: { int i_ = materialCategories == null ? 0 : materialCategories.length; MaterialCategory[] a_ = new MaterialCategory[i_ + 1]; if (i_ != 0) System.arraycopy(materialCategories, 0, a_, 0, i_); a_[i_] = new MaterialCategory(); input.readMessage(a_[i_]); materialCategories = a_; break; }
          case 154: paymentHistoryUrl = input.readString(); break;
          case 162: if (paymentIssueConf == null) paymentIssueConf = new PaymentIssueConf(); input.readMessage(paymentIssueConf); break;
          case 168: primeFeaturesEnable = input.readInt32(); break;
          case 176: primeRequireGems = input.readInt32(); break;
          case 184: { int i_ = privacyMsgPrice == null ? 0 : privacyMsgPrice.length; int[] a_ = new int[i_ + 1]; if (i_ != 0) System.arraycopy(privacyMsgPrice, 0, a_, 0, i_); a_[i_] = input.readInt32(); privacyMsgPrice = a_; break; }
          case 186: { int len_ = input.readRawVarint32(); int lim_ = input.pushLimit(len_); int c_ = 0; int pos_ = input.getPosition(); while (input.getBytesUntilLimit() > 0) { input.readInt32(); c_++; } input.rewindToPosition(pos_); int i_ = privacyMsgPrice == null ? 0 : privacyMsgPrice.length; int[] a_ = new int[i_ + c_]; if (i_ != 0) System.arraycopy(privacyMsgPrice, 0, a_, 0, i_); for (; i_ < a_.length; i_++) a_[i_] = input.readInt32(); privacyMsgPrice = a_; input.popLimit(lim_); break; }
          case 194: { int i_ = propCategories == null ? 0 : propCategories.length; PropCategory[] a_ = new PropCategory[i_ + 1]; if (i_ != 0) System.arraycopy(propCategories, 0, a_, 0, i_); a_[i_] = new PropCategory(); input.readMessage(a_[i_]); propCategories = a_; break; }
          case 202: if (ratingInfo == null) ratingInfo = new RatingInfo(); input.readMessage(ratingInfo); break;
          case 210: { int i_ = rewardSMSInfo == null ? 0 : rewardSMSInfo.length; RewardSMSInfo[] a_ = new RewardSMSInfo[i_ + 1]; if (i_ != 0) System.arraycopy(rewardSMSInfo, 0, a_, 0, i_); a_[i_] = new RewardSMSInfo(); input.readMessage(a_[i_]); rewardSMSInfo = a_; break; }
          case 216: serverTime = input.readInt64(); break;
          case 224: sight = input.readBool(); break;
          case 232: starCallExtraGems = input.readInt32(); break;
          case 240: status = input.readInt32(); break;
          case 248: thirdPartyPayment = input.readBool(); break;
          case 256: tpSubscribeEnable = input.readBool(); break;
          case 264: ttl = input.readInt32(); break;
          case 274: if (veegoTabInfo == null) veegoTabInfo = new VeegoTabInfo(); input.readMessage(veegoTabInfo); break;
          case 282: if (wLCproperty == null) wLCproperty = new WebrtcLogCollectionProperty(); input.readMessage(wLCproperty); break;
          case 290: if (workInfo == null) workInfo = new WorkInfo(); input.readMessage(workInfo); break;
          case 298: if (sensitiveInfo == null) sensitiveInfo = new SensitiveInfo(); input.readMessage(sensitiveInfo); break;
        }
      }
    }
    public static MainInfoResponse parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new MainInfoResponse(), data); }
    public static MainInfoResponse parseFrom(CodedInputByteBufferNano input) throws java.io.IOException { return new MainInfoResponse().mergeFrom(input); }
  }

  public static final class MaintananceStatusResponse extends MessageNano {
    public String description;
    public int maintananceStatus;
    public int status;
    public String title;
    public MaintananceStatusResponse() { clear(); }
    public MaintananceStatusResponse clear() {
      description = ""; maintananceStatus = 0; status = 0; title = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (description != null && !description.equals("")) output.writeString(1, description);
      if (maintananceStatus != 0) output.writeInt32(2, maintananceStatus);
      if (status != 0) output.writeInt32(3, status);
      if (title != null && !title.equals("")) output.writeString(4, title);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (description != null && !description.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, description);
      if (maintananceStatus != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, maintananceStatus);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      if (title != null && !title.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, title);
      return size_;
    }
    @Override public MaintananceStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: description = input.readString(); break;
          case 16: maintananceStatus = input.readInt32(); break;
          case 24: status = input.readInt32(); break;
          case 34: title = input.readString(); break;
        }
      }
    }
  }

  public static final class Material extends MessageNano {
    private static volatile Material[] _emptyArray;
    public static Material[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new Material[0]; } }
      return _emptyArray;
    }
    public String downloadUrl;
    public String id;
    public String name;
    public int priority;
    public String thumbUrl;
    public Material() { clear(); }
    public Material clear() {
      downloadUrl = ""; id = ""; name = ""; priority = 0;
      thumbUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (downloadUrl != null && !downloadUrl.equals("")) output.writeString(1, downloadUrl);
      if (id != null && !id.equals("")) output.writeString(2, id);
      if (name != null && !name.equals("")) output.writeString(3, name);
      if (priority != 0) output.writeInt32(4, priority);
      if (thumbUrl != null && !thumbUrl.equals("")) output.writeString(5, thumbUrl);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (downloadUrl != null && !downloadUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, downloadUrl);
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, id);
      if (name != null && !name.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, name);
      if (priority != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, priority);
      if (thumbUrl != null && !thumbUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, thumbUrl);
      return size_;
    }
    @Override public Material mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: downloadUrl = input.readString(); break;
          case 18: id = input.readString(); break;
          case 26: name = input.readString(); break;
          case 32: priority = input.readInt32(); break;
          case 42: thumbUrl = input.readString(); break;
        }
      }
    }
  }

  public static final class MaterialCategory extends MessageNano {
    private static volatile MaterialCategory[] _emptyArray;
    public static MaterialCategory[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new MaterialCategory[0]; } }
      return _emptyArray;
    }
    public String categoryIcon;
    public int categoryId;
    public String categoryName;
    public int categoryType;
    public Material[] materials;
    public String packageUrl;
    public int price;
    public VPBProp[] vpbProps;
    public MaterialCategory() { clear(); }
    public MaterialCategory clear() {
      categoryIcon = ""; categoryId = 0; categoryName = ""; categoryType = 0;
      materials = Material.emptyArray(); packageUrl = ""; price = 0; vpbProps = VPBProp.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (categoryIcon != null && !categoryIcon.equals("")) output.writeString(1, categoryIcon);
      if (categoryId != 0) output.writeInt32(2, categoryId);
      if (categoryName != null && !categoryName.equals("")) output.writeString(3, categoryName);
      if (categoryType != 0) output.writeInt32(4, categoryType);
      if (materials != null) for (Material e_ : materials) if (e_ != null) output.writeMessage(5, e_);
      if (packageUrl != null && !packageUrl.equals("")) output.writeString(6, packageUrl);
      if (price != 0) output.writeInt32(7, price);
      if (vpbProps != null) for (VPBProp e_ : vpbProps) if (e_ != null) output.writeMessage(8, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (categoryIcon != null && !categoryIcon.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, categoryIcon);
      if (categoryId != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, categoryId);
      if (categoryName != null && !categoryName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, categoryName);
      if (categoryType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, categoryType);
      if (materials != null) for (Material e_ : materials) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, e_);
      if (packageUrl != null && !packageUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, packageUrl);
      if (price != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, price);
      if (vpbProps != null) for (VPBProp e_ : vpbProps) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(8, e_);
      return size_;
    }
    @Override public MaterialCategory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: categoryIcon = input.readString(); break;
          case 16: categoryId = input.readInt32(); break;
          case 26: categoryName = input.readString(); break;
          case 32: categoryType = input.readInt32(); break;
          case 42: { int i_ = materials == null ? 0 : materials.length; Material[] a_ = new Material[i_ + 1]; if (i_ != 0) System.arraycopy(materials, 0, a_, 0, i_); a_[i_] = new Material(); input.readMessage(a_[i_]); materials = a_; break; }
          case 50: packageUrl = input.readString(); break;
          case 56: price = input.readInt32(); break;
          case 66: { int i_ = vpbProps == null ? 0 : vpbProps.length; VPBProp[] a_ = new VPBProp[i_ + 1]; if (i_ != 0) System.arraycopy(vpbProps, 0, a_, 0, i_); a_[i_] = new VPBProp(); input.readMessage(a_[i_]); vpbProps = a_; break; }
        }
      }
    }
  }

  public static final class MigrateInfo extends MessageNano {
    public String appName;
    public String description;
    public String downloadURL;
    public String pkgName;
    public String schemes;
    public MigrateInfo() { clear(); }
    public MigrateInfo clear() {
      appName = ""; description = ""; downloadURL = ""; pkgName = "";
      schemes = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (appName != null && !appName.equals("")) output.writeString(1, appName);
      if (description != null && !description.equals("")) output.writeString(2, description);
      if (downloadURL != null && !downloadURL.equals("")) output.writeString(3, downloadURL);
      if (pkgName != null && !pkgName.equals("")) output.writeString(4, pkgName);
      if (schemes != null && !schemes.equals("")) output.writeString(5, schemes);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (appName != null && !appName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, appName);
      if (description != null && !description.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, description);
      if (downloadURL != null && !downloadURL.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, downloadURL);
      if (pkgName != null && !pkgName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, pkgName);
      if (schemes != null && !schemes.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, schemes);
      return size_;
    }
    @Override public MigrateInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: appName = input.readString(); break;
          case 18: description = input.readString(); break;
          case 26: downloadURL = input.readString(); break;
          case 34: pkgName = input.readString(); break;
          case 42: schemes = input.readString(); break;
        }
      }
    }
  }

  public static final class MigrateResponse extends MessageNano {
    public ComponentInfo componentInfo;
    public LanguageInfo[] languageInfo;
    public boolean sight;
    public UserInfo userInfo;
    public VeegoTabInfo veegoTabInfo;
    public int status;
    public MigrateResponse() { clear(); }
    public MigrateResponse clear() {
      componentInfo = null; languageInfo = LanguageInfo.emptyArray(); sight = false; userInfo = null;
      veegoTabInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (componentInfo != null) output.writeMessage(1, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) output.writeMessage(2, e_);
      if (sight) output.writeBool(3, sight);
      if (userInfo != null) output.writeMessage(4, userInfo);
      if (veegoTabInfo != null) output.writeMessage(5, veegoTabInfo);
      if (status != 0) output.writeInt32(6, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (componentInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      if (sight) size_ += CodedOutputByteBufferNano.computeBoolSize(3, sight);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, userInfo);
      if (veegoTabInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, veegoTabInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, status);
      return size_;
    }
    @Override public MigrateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (componentInfo == null) componentInfo = new ComponentInfo(); input.readMessage(componentInfo); break;
          case 18: { int i_ = languageInfo == null ? 0 : languageInfo.length; LanguageInfo[] a_ = new LanguageInfo[i_ + 1]; if (i_ != 0) System.arraycopy(languageInfo, 0, a_, 0, i_); a_[i_] = new LanguageInfo(); input.readMessage(a_[i_]); languageInfo = a_; break; }
          case 24: sight = input.readBool(); break;
          case 34: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 42: if (veegoTabInfo == null) veegoTabInfo = new VeegoTabInfo(); input.readMessage(veegoTabInfo); break;
          case 48: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class OnlineStatusInfo extends MessageNano {
    private static volatile OnlineStatusInfo[] _emptyArray;
    public static OnlineStatusInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new OnlineStatusInfo[0]; } }
      return _emptyArray;
    }
    public String jid;
    public int onlineStatus;
    public OnlineStatusInfo() { clear(); }
    public OnlineStatusInfo clear() {
      jid = ""; onlineStatus = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (jid != null && !jid.equals("")) output.writeString(1, jid);
      if (onlineStatus != 0) output.writeInt32(2, onlineStatus);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (onlineStatus != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, onlineStatus);
      return size_;
    }
    @Override public OnlineStatusInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: jid = input.readString(); break;
          case 16: onlineStatus = input.readInt32(); break;
        }
      }
    }
  }

  public static final class OrderDetail extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<OrderDetail> CREATOR = new ParcelableMessageNanoCreator<OrderDetail>(OrderDetail.class);
    public OrderDetail() { clear(); }
    public OrderDetail clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public OrderDetail mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class PaidUserFreeCallInfo extends MessageNano {
    public int freeTimes;
    public int freeDuration;
    public int matchToFlashTime;
    public int rechargeReminderTime;
    public PaidUserFreeCallInfo() { clear(); }
    public PaidUserFreeCallInfo clear() {
      freeTimes = 0; freeDuration = 0; matchToFlashTime = 0; rechargeReminderTime = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (freeTimes != 0) output.writeInt32(1, freeTimes);
      if (freeDuration != 0) output.writeInt32(2, freeDuration);
      if (matchToFlashTime != 0) output.writeInt32(3, matchToFlashTime);
      if (rechargeReminderTime != 0) output.writeInt32(4, rechargeReminderTime);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (freeTimes != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, freeTimes);
      if (freeDuration != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, freeDuration);
      if (matchToFlashTime != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, matchToFlashTime);
      if (rechargeReminderTime != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, rechargeReminderTime);
      return size_;
    }
    @Override public PaidUserFreeCallInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: freeTimes = input.readInt32(); break;
          case 16: freeDuration = input.readInt32(); break;
          case 24: matchToFlashTime = input.readInt32(); break;
          case 32: rechargeReminderTime = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PaidUserFreeCallResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaidUserFreeCallResponse> CREATOR = new ParcelableMessageNanoCreator<PaidUserFreeCallResponse>(PaidUserFreeCallResponse.class);
    public PaidUserFreeCallInfo freeCallInfo;
    public int status;
    public PaidUserFreeCallResponse() { clear(); }
    public PaidUserFreeCallResponse clear() {
      freeCallInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (freeCallInfo != null) output.writeMessage(1, freeCallInfo);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (freeCallInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, freeCallInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public PaidUserFreeCallResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (freeCallInfo == null) freeCallInfo = new PaidUserFreeCallInfo(); input.readMessage(freeCallInfo); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PayInfo extends MessageNano {
    private static volatile PayInfo[] _emptyArray;
    public static PayInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PayInfo[0]; } }
      return _emptyArray;
    }
    public int counts;
    public String sku;
    public PayInfo() { clear(); }
    public PayInfo clear() {
      counts = 0; sku = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (counts != 0) output.writeInt32(1, counts);
      if (sku != null && !sku.equals("")) output.writeString(2, sku);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (counts != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, counts);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, sku);
      return size_;
    }
    @Override public PayInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: counts = input.readInt32(); break;
          case 18: sku = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentChannel extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentChannel> CREATOR = new ParcelableMessageNanoCreator<PaymentChannel>(PaymentChannel.class);
    private static volatile PaymentChannel[] _emptyArray;
    public static PaymentChannel[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PaymentChannel[0]; } }
      return _emptyArray;
    }
    public String channelName;
    public String channelType;
    public int displayMode;
    public FillUserInfoConfig fuipc;
    public String icon;
    public IntentConfig intentConfig;
    public boolean isDetectIntentConfigURI;
    public PayInfo[] payInfos;
    public PaymentChannel() { clear(); }
    public PaymentChannel clear() {
      channelName = ""; channelType = ""; displayMode = 0; fuipc = null;
      icon = ""; intentConfig = null; isDetectIntentConfigURI = false; payInfos = PayInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (channelName != null && !channelName.equals("")) output.writeString(1, channelName);
      if (channelType != null && !channelType.equals("")) output.writeString(2, channelType);
      if (displayMode != 0) output.writeInt32(3, displayMode);
      if (fuipc != null) output.writeMessage(4, fuipc);
      if (icon != null && !icon.equals("")) output.writeString(5, icon);
      if (intentConfig != null) output.writeMessage(6, intentConfig);
      if (isDetectIntentConfigURI) output.writeBool(7, isDetectIntentConfigURI);
      if (payInfos != null) for (PayInfo e_ : payInfos) if (e_ != null) output.writeMessage(8, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (channelName != null && !channelName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, channelName);
      if (channelType != null && !channelType.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, channelType);
      if (displayMode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, displayMode);
      if (fuipc != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, fuipc);
      if (icon != null && !icon.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, icon);
      if (intentConfig != null) size_ += CodedOutputByteBufferNano.computeMessageSize(6, intentConfig);
      if (isDetectIntentConfigURI) size_ += CodedOutputByteBufferNano.computeBoolSize(7, isDetectIntentConfigURI);
      if (payInfos != null) for (PayInfo e_ : payInfos) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(8, e_);
      return size_;
    }
    @Override public PaymentChannel mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: channelName = input.readString(); break;
          case 18: channelType = input.readString(); break;
          case 24: displayMode = input.readInt32(); break;
          case 34: if (fuipc == null) fuipc = new FillUserInfoConfig(); input.readMessage(fuipc); break;
          case 42: icon = input.readString(); break;
          case 50: if (intentConfig == null) intentConfig = new IntentConfig(); input.readMessage(intentConfig); break;
          case 56: isDetectIntentConfigURI = input.readBool(); break;
          case 66: { int i_ = payInfos == null ? 0 : payInfos.length; PayInfo[] a_ = new PayInfo[i_ + 1]; if (i_ != 0) System.arraycopy(payInfos, 0, a_, 0, i_); a_[i_] = new PayInfo(); input.readMessage(a_[i_]); payInfos = a_; break; }
        }
      }
    }
  }

  public static final class PaymentChannelsV2Response extends MessageNano {
    public PaymentChannel[] channels;
    public int status;
    public PaymentChannelsV2Response() { clear(); }
    public PaymentChannelsV2Response clear() {
      channels = PaymentChannel.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (channels != null) for (PaymentChannel e_ : channels) if (e_ != null) output.writeMessage(1, e_);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (channels != null) for (PaymentChannel e_ : channels) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public PaymentChannelsV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = channels == null ? 0 : channels.length; PaymentChannel[] a_ = new PaymentChannel[i_ + 1]; if (i_ != 0) System.arraycopy(channels, 0, a_, 0, i_); a_[i_] = new PaymentChannel(); input.readMessage(a_[i_]); channels = a_; break; }
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PaymentHistoryTokenResponse extends MessageNano {
    public String token;
    public PaymentHistoryTokenResponse() { clear(); }
    public PaymentHistoryTokenResponse clear() {
      token = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (token != null && !token.equals("")) output.writeString(1, token);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (token != null && !token.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, token);
      return size_;
    }
    @Override public PaymentHistoryTokenResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: token = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentIssueConf extends MessageNano {
    public String bubbleText;
    public boolean enablePaymentIssue;
    public String redirectPage;
    public PaymentIssueConf() { clear(); }
    public PaymentIssueConf clear() {
      bubbleText = ""; enablePaymentIssue = false; redirectPage = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (bubbleText != null && !bubbleText.equals("")) output.writeString(1, bubbleText);
      if (enablePaymentIssue) output.writeBool(2, enablePaymentIssue);
      if (redirectPage != null && !redirectPage.equals("")) output.writeString(3, redirectPage);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (bubbleText != null && !bubbleText.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, bubbleText);
      if (enablePaymentIssue) size_ += CodedOutputByteBufferNano.computeBoolSize(2, enablePaymentIssue);
      if (redirectPage != null && !redirectPage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, redirectPage);
      return size_;
    }
    @Override public PaymentIssueConf mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: bubbleText = input.readString(); break;
          case 16: enablePaymentIssue = input.readBool(); break;
          case 26: redirectPage = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentOrderResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<PaymentOrderResponse> CREATOR = new ParcelableMessageNanoCreator<PaymentOrderResponse>(PaymentOrderResponse.class);
    public String intentString;
    public String orderId;
    public int status;
    public String targetURL;
    public PaymentOrderResponse() { clear(); }
    public PaymentOrderResponse clear() {
      intentString = ""; orderId = ""; status = 0; targetURL = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (intentString != null && !intentString.equals("")) output.writeString(1, intentString);
      if (orderId != null && !orderId.equals("")) output.writeString(2, orderId);
      if (status != 0) output.writeInt32(3, status);
      if (targetURL != null && !targetURL.equals("")) output.writeString(4, targetURL);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (intentString != null && !intentString.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, intentString);
      if (orderId != null && !orderId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, orderId);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, status);
      if (targetURL != null && !targetURL.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, targetURL);
      return size_;
    }
    @Override public PaymentOrderResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: intentString = input.readString(); break;
          case 18: orderId = input.readString(); break;
          case 24: status = input.readInt32(); break;
          case 34: targetURL = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentReportResponse extends MessageNano {
    public PaymentReportResponse() { clear(); }
    public PaymentReportResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public PaymentReportResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class PaymentVerifyResponse extends MessageNano {
    public AccountInfo accountInfo;
    public OrderDetail orderDetail;
    public String payStatus;
    public int status;
    public PaymentVerifyResponse() { clear(); }
    public PaymentVerifyResponse clear() {
      accountInfo = null; orderDetail = null; payStatus = ""; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accountInfo != null) output.writeMessage(1, accountInfo);
      if (orderDetail != null) output.writeMessage(2, orderDetail);
      if (payStatus != null && !payStatus.equals("")) output.writeString(3, payStatus);
      if (status != 0) output.writeInt32(4, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (accountInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
      if (orderDetail != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, orderDetail);
      if (payStatus != null && !payStatus.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, payStatus);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, status);
      return size_;
    }
    @Override public PaymentVerifyResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (accountInfo == null) accountInfo = new AccountInfo(); input.readMessage(accountInfo); break;
          case 18: if (orderDetail == null) orderDetail = new OrderDetail(); input.readMessage(orderDetail); break;
          case 26: payStatus = input.readString(); break;
          case 32: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PhoneBindingResponse extends MessageNano {
    public PhoneBindingResponse() { clear(); }
    public PhoneBindingResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public PhoneBindingResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class PlanMsgConfig extends MessageNano {
    private static volatile PlanMsgConfig[] _emptyArray;
    public static PlanMsgConfig[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PlanMsgConfig[0]; } }
      return _emptyArray;
    }
    public String jumpMsg;
    public String jumpType;
    public String jumpUrl;
    public String msgContent;
    public PlanMsgConfig() { clear(); }
    public PlanMsgConfig clear() {
      jumpMsg = ""; jumpType = ""; jumpUrl = ""; msgContent = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (jumpMsg != null && !jumpMsg.equals("")) output.writeString(1, jumpMsg);
      if (jumpType != null && !jumpType.equals("")) output.writeString(2, jumpType);
      if (jumpUrl != null && !jumpUrl.equals("")) output.writeString(3, jumpUrl);
      if (msgContent != null && !msgContent.equals("")) output.writeString(4, msgContent);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (jumpMsg != null && !jumpMsg.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, jumpMsg);
      if (jumpType != null && !jumpType.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, jumpType);
      if (jumpUrl != null && !jumpUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, jumpUrl);
      if (msgContent != null && !msgContent.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, msgContent);
      return size_;
    }
    @Override public PlanMsgConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: jumpMsg = input.readString(); break;
          case 18: jumpType = input.readString(); break;
          case 26: jumpUrl = input.readString(); break;
          case 34: msgContent = input.readString(); break;
        }
      }
    }
  }

  public static final class PropCategory extends MessageNano {
    private static volatile PropCategory[] _emptyArray;
    public static PropCategory[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new PropCategory[0]; } }
      return _emptyArray;
    }
    public String categoryName;
    public VPBProp[] vpbProps;
    public int categoryId;
    public PropCategory() { clear(); }
    public PropCategory clear() {
      categoryName = ""; vpbProps = VPBProp.emptyArray(); categoryId = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (categoryName != null && !categoryName.equals("")) output.writeString(1, categoryName);
      if (vpbProps != null) for (VPBProp e_ : vpbProps) if (e_ != null) output.writeMessage(2, e_);
      if (categoryId != 0) output.writeInt32(3, categoryId);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (categoryName != null && !categoryName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, categoryName);
      if (vpbProps != null) for (VPBProp e_ : vpbProps) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      if (categoryId != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, categoryId);
      return size_;
    }
    @Override public PropCategory mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: categoryName = input.readString(); break;
          case 18: { int i_ = vpbProps == null ? 0 : vpbProps.length; VPBProp[] a_ = new VPBProp[i_ + 1]; if (i_ != 0) System.arraycopy(vpbProps, 0, a_, 0, i_); a_[i_] = new VPBProp(); input.readMessage(a_[i_]); vpbProps = a_; break; }
          case 24: categoryId = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RankResponse extends MessageNano {
    public UserVCard[] dailyTycoons;
    public boolean hasMore;
    public int index;
    public UserVCard[] latelyRechargedUsers;
    public int status;
    public UserVCard[] topFans;
    public UserVCard[] weeklyTycoons;
    public AnchorVCard[] dailyCharms;
    public AnchorVCard[] weeklyCharms;
    public RankResponse() { clear(); }
    public RankResponse clear() {
      dailyTycoons = UserVCard.emptyArray(); hasMore = false; index = 0; latelyRechargedUsers = UserVCard.emptyArray();
      status = 0; topFans = UserVCard.emptyArray(); weeklyTycoons = UserVCard.emptyArray(); dailyCharms = AnchorVCard.emptyArray();
      weeklyCharms = AnchorVCard.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (dailyTycoons != null) for (UserVCard e_ : dailyTycoons) if (e_ != null) output.writeMessage(1, e_);
      if (hasMore) output.writeBool(2, hasMore);
      if (index != 0) output.writeInt32(3, index);
      if (latelyRechargedUsers != null) for (UserVCard e_ : latelyRechargedUsers) if (e_ != null) output.writeMessage(4, e_);
      if (status != 0) output.writeInt32(5, status);
      if (topFans != null) for (UserVCard e_ : topFans) if (e_ != null) output.writeMessage(6, e_);
      if (weeklyTycoons != null) for (UserVCard e_ : weeklyTycoons) if (e_ != null) output.writeMessage(7, e_);
      if (dailyCharms != null) for (AnchorVCard e_ : dailyCharms) if (e_ != null) output.writeMessage(8, e_);
      if (weeklyCharms != null) for (AnchorVCard e_ : weeklyCharms) if (e_ != null) output.writeMessage(9, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (dailyTycoons != null) for (UserVCard e_ : dailyTycoons) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (hasMore) size_ += CodedOutputByteBufferNano.computeBoolSize(2, hasMore);
      if (index != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, index);
      if (latelyRechargedUsers != null) for (UserVCard e_ : latelyRechargedUsers) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, status);
      if (topFans != null) for (UserVCard e_ : topFans) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(6, e_);
      if (weeklyTycoons != null) for (UserVCard e_ : weeklyTycoons) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(7, e_);
      if (dailyCharms != null) for (AnchorVCard e_ : dailyCharms) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(8, e_);
      if (weeklyCharms != null) for (AnchorVCard e_ : weeklyCharms) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(9, e_);
      return size_;
    }
    @Override public RankResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = dailyTycoons == null ? 0 : dailyTycoons.length; UserVCard[] a_ = new UserVCard[i_ + 1]; if (i_ != 0) System.arraycopy(dailyTycoons, 0, a_, 0, i_); a_[i_] = new UserVCard(); input.readMessage(a_[i_]); dailyTycoons = a_; break; }
          case 16: hasMore = input.readBool(); break;
          case 24: index = input.readInt32(); break;
          case 34: { int i_ = latelyRechargedUsers == null ? 0 : latelyRechargedUsers.length; UserVCard[] a_ = new UserVCard[i_ + 1]; if (i_ != 0) System.arraycopy(latelyRechargedUsers, 0, a_, 0, i_); a_[i_] = new UserVCard(); input.readMessage(a_[i_]); latelyRechargedUsers = a_; break; }
          case 40: status = input.readInt32(); break;
          case 50: { int i_ = topFans == null ? 0 : topFans.length; UserVCard[] a_ = new UserVCard[i_ + 1]; if (i_ != 0) System.arraycopy(topFans, 0, a_, 0, i_); a_[i_] = new UserVCard(); input.readMessage(a_[i_]); topFans = a_; break; }
          case 58: { int i_ = weeklyTycoons == null ? 0 : weeklyTycoons.length; UserVCard[] a_ = new UserVCard[i_ + 1]; if (i_ != 0) System.arraycopy(weeklyTycoons, 0, a_, 0, i_); a_[i_] = new UserVCard(); input.readMessage(a_[i_]); weeklyTycoons = a_; break; }
          case 66: { int i_ = dailyCharms == null ? 0 : dailyCharms.length; AnchorVCard[] a_ = new AnchorVCard[i_ + 1]; if (i_ != 0) System.arraycopy(dailyCharms, 0, a_, 0, i_); a_[i_] = new AnchorVCard(); input.readMessage(a_[i_]); dailyCharms = a_; break; }
          case 74: { int i_ = weeklyCharms == null ? 0 : weeklyCharms.length; AnchorVCard[] a_ = new AnchorVCard[i_ + 1]; if (i_ != 0) System.arraycopy(weeklyCharms, 0, a_, 0, i_); a_[i_] = new AnchorVCard(); input.readMessage(a_[i_]); weeklyCharms = a_; break; }
        }
      }
    }
  }

  public static final class RatingInfo extends MessageNano {
    public int delayTime;
    public int plan;
    public RatingInfo() { clear(); }
    public RatingInfo clear() {
      delayTime = 0; plan = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (delayTime != 0) output.writeInt32(1, delayTime);
      if (plan != 0) output.writeInt32(2, plan);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (delayTime != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, delayTime);
      if (plan != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, plan);
      return size_;
    }
    @Override public RatingInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: delayTime = input.readInt32(); break;
          case 16: plan = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RechargePrize extends MessageNano {
    private static volatile RechargePrize[] _emptyArray;
    public static RechargePrize[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new RechargePrize[0]; } }
      return _emptyArray;
    }
    public int inviteRecharge;
    public String url;
    public String winDesContent;
    public String winDesTitle;
    public RechargePrize() { clear(); }
    public RechargePrize clear() {
      inviteRecharge = 0; url = ""; winDesContent = ""; winDesTitle = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (inviteRecharge != 0) output.writeInt32(1, inviteRecharge);
      if (url != null && !url.equals("")) output.writeString(2, url);
      if (winDesContent != null && !winDesContent.equals("")) output.writeString(3, winDesContent);
      if (winDesTitle != null && !winDesTitle.equals("")) output.writeString(4, winDesTitle);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (inviteRecharge != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, inviteRecharge);
      if (url != null && !url.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, url);
      if (winDesContent != null && !winDesContent.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, winDesContent);
      if (winDesTitle != null && !winDesTitle.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, winDesTitle);
      return size_;
    }
    @Override public RechargePrize mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: inviteRecharge = input.readInt32(); break;
          case 18: url = input.readString(); break;
          case 26: winDesContent = input.readString(); break;
          case 34: winDesTitle = input.readString(); break;
        }
      }
    }
  }

  public static final class RechargePrizeResponse extends MessageNano {
    public int status;
    public RechargePrize[] rechargePrizes;
    public RechargePrizeResponse() { clear(); }
    public RechargePrizeResponse clear() {
      status = 0; rechargePrizes = RechargePrize.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      if (rechargePrizes != null) for (RechargePrize e_ : rechargePrizes) if (e_ != null) output.writeMessage(2, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (rechargePrizes != null) for (RechargePrize e_ : rechargePrizes) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      return size_;
    }
    @Override public RechargePrizeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
          case 18: { int i_ = rechargePrizes == null ? 0 : rechargePrizes.length; RechargePrize[] a_ = new RechargePrize[i_ + 1]; if (i_ != 0) System.arraycopy(rechargePrizes, 0, a_, 0, i_); a_[i_] = new RechargePrize(); input.readMessage(a_[i_]); rechargePrizes = a_; break; }
        }
      }
    }
  }

  public static final class RecordModificationTimeResponse extends MessageNano {
    public RecordModificationTimeResponse() { clear(); }
    public RecordModificationTimeResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public RecordModificationTimeResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class ReportInfo extends MessageNano {
    private static volatile ReportInfo[] _emptyArray;
    public static ReportInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new ReportInfo[0]; } }
      return _emptyArray;
    }
    public String content;
    public String reportType;
    public ReportInfo() { clear(); }
    public ReportInfo clear() {
      content = ""; reportType = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (content != null && !content.equals("")) output.writeString(1, content);
      if (reportType != null && !reportType.equals("")) output.writeString(2, reportType);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (content != null && !content.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, content);
      if (reportType != null && !reportType.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, reportType);
      return size_;
    }
    @Override public ReportInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: content = input.readString(); break;
          case 18: reportType = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardResponse extends MessageNano {
    public int countDown;
    public int status;
    public RewardResponse() { clear(); }
    public RewardResponse clear() {
      countDown = 0; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (countDown != 0) output.writeInt32(1, countDown);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (countDown != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, countDown);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public RewardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: countDown = input.readInt32(); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RewardSMSAnchorResponse extends MessageNano {
    public int income;
    public int status;
    public RewardSMSAnchorResponse() { clear(); }
    public RewardSMSAnchorResponse clear() {
      income = 0; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (income != 0) output.writeInt32(1, income);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (income != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, income);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public RewardSMSAnchorResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: income = input.readInt32(); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RewardSMSInfo extends MessageNano {
    private static volatile RewardSMSInfo[] _emptyArray;
    public static RewardSMSInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new RewardSMSInfo[0]; } }
      return _emptyArray;
    }
    public int income;
    public int level;
    public RewardSMSInfo() { clear(); }
    public RewardSMSInfo clear() {
      income = 0; level = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (income != 0) output.writeInt32(1, income);
      if (level != 0) output.writeInt32(2, level);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (income != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, income);
      if (level != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, level);
      return size_;
    }
    @Override public RewardSMSInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: income = input.readInt32(); break;
          case 16: level = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RewardSMSStatus extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<RewardSMSStatus> CREATOR = new ParcelableMessageNanoCreator<RewardSMSStatus>(RewardSMSStatus.class);
    private static volatile RewardSMSStatus[] _emptyArray;
    public static RewardSMSStatus[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new RewardSMSStatus[0]; } }
      return _emptyArray;
    }
    public int level;
    public int status;
    public String userJid;
    public RewardSMSStatus() { clear(); }
    public RewardSMSStatus clear() {
      level = 0; status = 0; userJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (level != 0) output.writeInt32(1, level);
      if (status != 0) output.writeInt32(2, status);
      if (userJid != null && !userJid.equals("")) output.writeString(3, userJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (level != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, level);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      if (userJid != null && !userJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, userJid);
      return size_;
    }
    @Override public RewardSMSStatus mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: level = input.readInt32(); break;
          case 16: status = input.readInt32(); break;
          case 26: userJid = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardSMSStatusResponse extends MessageNano {
    public RewardSMSStatus[] rewardSMSStatus;
    public int status;
    public RewardSMSStatusResponse() { clear(); }
    public RewardSMSStatusResponse clear() {
      rewardSMSStatus = RewardSMSStatus.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (rewardSMSStatus != null) for (RewardSMSStatus e_ : rewardSMSStatus) if (e_ != null) output.writeMessage(1, e_);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (rewardSMSStatus != null) for (RewardSMSStatus e_ : rewardSMSStatus) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public RewardSMSStatusResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = rewardSMSStatus == null ? 0 : rewardSMSStatus.length; RewardSMSStatus[] a_ = new RewardSMSStatus[i_ + 1]; if (i_ != 0) System.arraycopy(rewardSMSStatus, 0, a_, 0, i_); a_[i_] = new RewardSMSStatus(); input.readMessage(a_[i_]); rewardSMSStatus = a_; break; }
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class RewardSMSUserResponse extends MessageNano {
    public int status;
    public RewardSMSUserResponse() { clear(); }
    public RewardSMSUserResponse clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size_;
    }
    @Override public RewardSMSUserResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class SelfUpdate extends MessageNano {
    public String description;
    public int displayType;
    public long downloadSize;
    public String downloadURL;
    public boolean ifForceUpgrade;
    public String title;
    public int versionCode;
    public String versionName;
    public SelfUpdate() { clear(); }
    public SelfUpdate clear() {
      description = ""; displayType = 0; downloadSize = 0L; downloadURL = "";
      ifForceUpgrade = false; title = ""; versionCode = 0; versionName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (description != null && !description.equals("")) output.writeString(1, description);
      if (displayType != 0) output.writeInt32(2, displayType);
      if (downloadSize != 0) output.writeInt64(3, downloadSize);
      if (downloadURL != null && !downloadURL.equals("")) output.writeString(4, downloadURL);
      if (ifForceUpgrade) output.writeBool(5, ifForceUpgrade);
      if (title != null && !title.equals("")) output.writeString(6, title);
      if (versionCode != 0) output.writeInt32(7, versionCode);
      if (versionName != null && !versionName.equals("")) output.writeString(8, versionName);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (description != null && !description.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, description);
      if (displayType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, displayType);
      if (downloadSize != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(3, downloadSize);
      if (downloadURL != null && !downloadURL.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, downloadURL);
      if (ifForceUpgrade) size_ += CodedOutputByteBufferNano.computeBoolSize(5, ifForceUpgrade);
      if (title != null && !title.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, title);
      if (versionCode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, versionCode);
      if (versionName != null && !versionName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, versionName);
      return size_;
    }
    @Override public SelfUpdate mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: description = input.readString(); break;
          case 16: displayType = input.readInt32(); break;
          case 24: downloadSize = input.readInt64(); break;
          case 34: downloadURL = input.readString(); break;
          case 40: ifForceUpgrade = input.readBool(); break;
          case 50: title = input.readString(); break;
          case 56: versionCode = input.readInt32(); break;
          case 66: versionName = input.readString(); break;
        }
      }
    }
  }

  public static final class SensitiveInfo extends MessageNano {
    public String checkSum;
    public String discardFileName;
    public float discardProbability;
    public String downloadUrl;
    public String offlineFileName;
    public String pornFileName;
    public int versionCode;
    public SensitiveInfo() { clear(); }
    public SensitiveInfo clear() {
      checkSum = ""; discardFileName = ""; discardProbability = 0F; downloadUrl = "";
      offlineFileName = ""; pornFileName = ""; versionCode = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (checkSum != null && !checkSum.equals("")) output.writeString(1, checkSum);
      if (discardFileName != null && !discardFileName.equals("")) output.writeString(2, discardFileName);
      if (Float.floatToIntBits(discardProbability) != Float.floatToIntBits(0F)) output.writeFloat(3, discardProbability);
      if (downloadUrl != null && !downloadUrl.equals("")) output.writeString(4, downloadUrl);
      if (offlineFileName != null && !offlineFileName.equals("")) output.writeString(5, offlineFileName);
      if (pornFileName != null && !pornFileName.equals("")) output.writeString(6, pornFileName);
      if (versionCode != 0) output.writeInt32(7, versionCode);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (checkSum != null && !checkSum.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, checkSum);
      if (discardFileName != null && !discardFileName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, discardFileName);
      if (Float.floatToIntBits(discardProbability) != Float.floatToIntBits(0F)) size_ += CodedOutputByteBufferNano.computeFloatSize(3, discardProbability);
      if (downloadUrl != null && !downloadUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, downloadUrl);
      if (offlineFileName != null && !offlineFileName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, offlineFileName);
      if (pornFileName != null && !pornFileName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, pornFileName);
      if (versionCode != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, versionCode);
      return size_;
    }
    @Override public SensitiveInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: checkSum = input.readString(); break;
          case 18: discardFileName = input.readString(); break;
          case 29: discardProbability = input.readFloat(); break;
          case 34: downloadUrl = input.readString(); break;
          case 42: offlineFileName = input.readString(); break;
          case 50: pornFileName = input.readString(); break;
          case 56: versionCode = input.readInt32(); break;
        }
      }
    }
  }

  public static final class TabInfo extends MessageNano {
    private static volatile TabInfo[] _emptyArray;
    public static TabInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new TabInfo[0]; } }
      return _emptyArray;
    }
    public String key;
    public String title;
    public TabInfo() { clear(); }
    public TabInfo clear() {
      key = ""; title = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (key != null && !key.equals("")) output.writeString(1, key);
      if (title != null && !title.equals("")) output.writeString(2, title);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (key != null && !key.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, key);
      if (title != null && !title.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, title);
      return size_;
    }
    @Override public TabInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: key = input.readString(); break;
          case 18: title = input.readString(); break;
        }
      }
    }
  }

  public static final class TranslateResponse extends MessageNano {
    public int status;
    public String translatedText;
    public TranslateResponse() { clear(); }
    public TranslateResponse clear() {
      status = 0; translatedText = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      if (translatedText != null && !translatedText.equals("")) output.writeString(2, translatedText);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (translatedText != null && !translatedText.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, translatedText);
      return size_;
    }
    @Override public TranslateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
          case 18: translatedText = input.readString(); break;
        }
      }
    }
  }

  public static final class UnitPrice extends MessageNano {
    private static volatile UnitPrice[] _emptyArray;
    public static UnitPrice[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new UnitPrice[0]; } }
      return _emptyArray;
    }
    public String jid;
    public int msgChatPrice;
    public int videoChatPrice;
    public int vipChatPrice;
    public UnitPrice() { clear(); }
    public UnitPrice clear() {
      jid = ""; msgChatPrice = 0; videoChatPrice = 0; vipChatPrice = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (jid != null && !jid.equals("")) output.writeString(1, jid);
      if (msgChatPrice != 0) output.writeInt32(2, msgChatPrice);
      if (videoChatPrice != 0) output.writeInt32(3, videoChatPrice);
      if (vipChatPrice != 0) output.writeInt32(4, vipChatPrice);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, jid);
      if (msgChatPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, msgChatPrice);
      if (videoChatPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, videoChatPrice);
      if (vipChatPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, vipChatPrice);
      return size_;
    }
    @Override public UnitPrice mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: jid = input.readString(); break;
          case 16: msgChatPrice = input.readInt32(); break;
          case 24: videoChatPrice = input.readInt32(); break;
          case 32: vipChatPrice = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UnitPriceResponse extends MessageNano {
    public int status;
    public UnitPrice[] unitPrices;
    public UnitPriceResponse() { clear(); }
    public UnitPriceResponse clear() {
      status = 0; unitPrices = UnitPrice.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      if (unitPrices != null) for (UnitPrice e_ : unitPrices) if (e_ != null) output.writeMessage(2, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      if (unitPrices != null) for (UnitPrice e_ : unitPrices) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, e_);
      return size_;
    }
    @Override public UnitPriceResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
          case 18: { int i_ = unitPrices == null ? 0 : unitPrices.length; UnitPrice[] a_ = new UnitPrice[i_ + 1]; if (i_ != 0) System.arraycopy(unitPrices, 0, a_, 0, i_); a_[i_] = new UnitPrice(); input.readMessage(a_[i_]); unitPrices = a_; break; }
        }
      }
    }
  }

  public static final class UnlockPrivateResponse extends MessageNano {
    public UnlockPrivateResponse() { clear(); }
    public UnlockPrivateResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public UnlockPrivateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class UpdateManualPersonalInfoV2Response extends MessageNano {
    public int status;
    public UpdateManualPersonalInfoV2Response() { clear(); }
    public UpdateManualPersonalInfoV2Response clear() {
      status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (status != 0) output.writeInt32(1, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, status);
      return size_;
    }
    @Override public UpdateManualPersonalInfoV2Response mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UpdateResponse extends MessageNano {
    public boolean isMigrate;
    public MigrateInfo migrateInfo;
    public SelfUpdate selfUpdate;
    public int status;
    public UpdateResponse() { clear(); }
    public UpdateResponse clear() {
      isMigrate = false; migrateInfo = null; selfUpdate = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (isMigrate) output.writeBool(1, isMigrate);
      if (migrateInfo != null) output.writeMessage(2, migrateInfo);
      if (selfUpdate != null) output.writeMessage(3, selfUpdate);
      if (status != 0) output.writeInt32(4, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (isMigrate) size_ += CodedOutputByteBufferNano.computeBoolSize(1, isMigrate);
      if (migrateInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, migrateInfo);
      if (selfUpdate != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, selfUpdate);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, status);
      return size_;
    }
    @Override public UpdateResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: isMigrate = input.readBool(); break;
          case 18: if (migrateInfo == null) migrateInfo = new MigrateInfo(); input.readMessage(migrateInfo); break;
          case 26: if (selfUpdate == null) selfUpdate = new SelfUpdate(); input.readMessage(selfUpdate); break;
          case 32: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UpdateVCardResponse extends MessageNano {
    public UpdateVCardResponse() { clear(); }
    public UpdateVCardResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public UpdateVCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class UpiIntentConfig extends MessageNano {
    public String upiIntentSchema;
    public String[] appBlockList;
    public UpiIntentConfig() { clear(); }
    public UpiIntentConfig clear() {
      upiIntentSchema = ""; appBlockList = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (upiIntentSchema != null && !upiIntentSchema.equals("")) output.writeString(1, upiIntentSchema);
      if (appBlockList != null) for (String e_ : appBlockList) if (e_ != null) output.writeString(2, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (upiIntentSchema != null && !upiIntentSchema.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, upiIntentSchema);
      if (appBlockList != null) for (String e_ : appBlockList) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(2, e_);
      return size_;
    }
    @Override public UpiIntentConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: upiIntentSchema = input.readString(); break;
          case 18: { int i_ = appBlockList == null ? 0 : appBlockList.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(appBlockList, 0, a_, 0, i_); a_[i_] = input.readString(); appBlockList = a_; break; }
        }
      }
    }
  }

  public static final class UserAccount extends MessageNano {
    public int freeMsgsBalance;
    public long gemsBalance;
    public boolean isLifetimeVip;
    public boolean isVip;
    public boolean paid;
    public int primeGrade;
    public int purchaseGems;
    public int[] purchasedEmojis;
    public VPBProp[] sentGifts;
    public long tycoonValue;
    public UserAccount() { clear(); }
    public UserAccount clear() {
      freeMsgsBalance = 0; gemsBalance = 0L; isLifetimeVip = false; isVip = false;
      paid = false; primeGrade = 0; purchaseGems = 0; purchasedEmojis = WireFormatNano.EMPTY_INT_ARRAY;
      sentGifts = VPBProp.emptyArray(); tycoonValue = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (freeMsgsBalance != 0) output.writeInt32(1, freeMsgsBalance);
      if (gemsBalance != 0) output.writeInt64(2, gemsBalance);
      if (isLifetimeVip) output.writeBool(3, isLifetimeVip);
      if (isVip) output.writeBool(4, isVip);
      if (paid) output.writeBool(5, paid);
      if (primeGrade != 0) output.writeInt32(6, primeGrade);
      if (purchaseGems != 0) output.writeInt32(7, purchaseGems);
      if (purchasedEmojis != null) for (int e_ : purchasedEmojis) output.writeInt32(8, e_);
      if (sentGifts != null) for (VPBProp e_ : sentGifts) if (e_ != null) output.writeMessage(9, e_);
      if (tycoonValue != 0) output.writeInt64(10, tycoonValue);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (freeMsgsBalance != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, freeMsgsBalance);
      if (gemsBalance != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(2, gemsBalance);
      if (isLifetimeVip) size_ += CodedOutputByteBufferNano.computeBoolSize(3, isLifetimeVip);
      if (isVip) size_ += CodedOutputByteBufferNano.computeBoolSize(4, isVip);
      if (paid) size_ += CodedOutputByteBufferNano.computeBoolSize(5, paid);
      if (primeGrade != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, primeGrade);
      if (purchaseGems != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, purchaseGems);
      if (purchasedEmojis != null) for (int e_ : purchasedEmojis) size_ += CodedOutputByteBufferNano.computeInt32Size(8, e_);
      if (sentGifts != null) for (VPBProp e_ : sentGifts) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(9, e_);
      if (tycoonValue != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(10, tycoonValue);
      return size_;
    }
    @Override public UserAccount mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: freeMsgsBalance = input.readInt32(); break;
          case 16: gemsBalance = input.readInt64(); break;
          case 24: isLifetimeVip = input.readBool(); break;
          case 32: isVip = input.readBool(); break;
          case 40: paid = input.readBool(); break;
          case 48: primeGrade = input.readInt32(); break;
          case 56: purchaseGems = input.readInt32(); break;
          case 64: { int i_ = purchasedEmojis == null ? 0 : purchasedEmojis.length; int[] a_ = new int[i_ + 1]; if (i_ != 0) System.arraycopy(purchasedEmojis, 0, a_, 0, i_); a_[i_] = input.readInt32(); purchasedEmojis = a_; break; }
          case 66: { int len_ = input.readRawVarint32(); int lim_ = input.pushLimit(len_); int c_ = 0; int pos_ = input.getPosition(); while (input.getBytesUntilLimit() > 0) { input.readInt32(); c_++; } input.rewindToPosition(pos_); int i_ = purchasedEmojis == null ? 0 : purchasedEmojis.length; int[] a_ = new int[i_ + c_]; if (i_ != 0) System.arraycopy(purchasedEmojis, 0, a_, 0, i_); for (; i_ < a_.length; i_++) a_[i_] = input.readInt32(); purchasedEmojis = a_; input.popLimit(lim_); break; }
          case 74: { int i_ = sentGifts == null ? 0 : sentGifts.length; VPBProp[] a_ = new VPBProp[i_ + 1]; if (i_ != 0) System.arraycopy(sentGifts, 0, a_, 0, i_); a_[i_] = new VPBProp(); input.readMessage(a_[i_]); sentGifts = a_; break; }
          case 80: tycoonValue = input.readInt64(); break;
        }
      }
    }
  }

  public static final class UserAutoGreetResponse extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserAutoGreetResponse> CREATOR = new ParcelableMessageNanoCreator<UserAutoGreetResponse>(UserAutoGreetResponse.class);
    public MsgToAnchor[] msgToAnchor;
    public int status;
    public UserAutoGreetResponse() { clear(); }
    public UserAutoGreetResponse clear() {
      msgToAnchor = MsgToAnchor.emptyArray(); status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (msgToAnchor != null) for (MsgToAnchor e_ : msgToAnchor) if (e_ != null) output.writeMessage(1, e_);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (msgToAnchor != null) for (MsgToAnchor e_ : msgToAnchor) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, e_);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public UserAutoGreetResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: { int i_ = msgToAnchor == null ? 0 : msgToAnchor.length; MsgToAnchor[] a_ = new MsgToAnchor[i_ + 1]; if (i_ != 0) System.arraycopy(msgToAnchor, 0, a_, 0, i_); a_[i_] = new MsgToAnchor(); input.readMessage(a_[i_]); msgToAnchor = a_; break; }
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UserInfo extends ParcelableMessageNano {
    public static final android.os.Parcelable.Creator<UserInfo> CREATOR = new ParcelableMessageNanoCreator<UserInfo>(UserInfo.class);
    public String id;
    public String jid;
    public int role;
    public String vcToken;
    public UserInfo() { clear(); }
    public UserInfo clear() {
      id = ""; jid = ""; role = 0; vcToken = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (id != null && !id.equals("")) output.writeString(1, id);
      if (jid != null && !jid.equals("")) output.writeString(2, jid);
      if (role != 0) output.writeInt32(3, role);
      if (vcToken != null && !vcToken.equals("")) output.writeString(4, vcToken);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, id);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, jid);
      if (role != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, role);
      if (vcToken != null && !vcToken.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, vcToken);
      return size_;
    }
    @Override public UserInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: id = input.readString(); break;
          case 18: jid = input.readString(); break;
          case 24: role = input.readInt32(); break;
          case 34: vcToken = input.readString(); break;
        }
      }
    }
    public static UserInfo parseFrom(byte[] data) throws InvalidProtocolBufferNanoException { return MessageNano.mergeFrom(new UserInfo(), data); }
    public static UserInfo parseFrom(CodedInputByteBufferNano input) throws java.io.IOException { return new UserInfo().mergeFrom(input); }
  }

  public static final class UserPwdLoginResponse extends MessageNano {
    public boolean completeUserInfoCheck;
    public ComponentInfo componentInfo;
    public LanguageInfo[] languageInfo;
    public boolean sight;
    public UserInfo userInfo;
    public UserStatusInfo userStatus;
    public VeegoTabInfo veegoTabInfo;
    public int status;
    public UserPwdLoginResponse() { clear(); }
    public UserPwdLoginResponse clear() {
      completeUserInfoCheck = false; componentInfo = null; languageInfo = LanguageInfo.emptyArray(); sight = false;
      userInfo = null; userStatus = null; veegoTabInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (completeUserInfoCheck) output.writeBool(1, completeUserInfoCheck);
      if (componentInfo != null) output.writeMessage(2, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) output.writeMessage(3, e_);
      if (sight) output.writeBool(4, sight);
      if (userInfo != null) output.writeMessage(5, userInfo);
      if (userStatus != null) output.writeMessage(6, userStatus);
      if (veegoTabInfo != null) output.writeMessage(7, veegoTabInfo);
      if (status != 0) output.writeInt32(8, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (completeUserInfoCheck) size_ += CodedOutputByteBufferNano.computeBoolSize(1, completeUserInfoCheck);
      if (componentInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, componentInfo);
      if (languageInfo != null) for (LanguageInfo e_ : languageInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, e_);
      if (sight) size_ += CodedOutputByteBufferNano.computeBoolSize(4, sight);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, userInfo);
      if (userStatus != null) size_ += CodedOutputByteBufferNano.computeMessageSize(6, userStatus);
      if (veegoTabInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(7, veegoTabInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(8, status);
      return size_;
    }
    @Override public UserPwdLoginResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: completeUserInfoCheck = input.readBool(); break;
          case 18: if (componentInfo == null) componentInfo = new ComponentInfo(); input.readMessage(componentInfo); break;
          case 26: { int i_ = languageInfo == null ? 0 : languageInfo.length; LanguageInfo[] a_ = new LanguageInfo[i_ + 1]; if (i_ != 0) System.arraycopy(languageInfo, 0, a_, 0, i_); a_[i_] = new LanguageInfo(); input.readMessage(a_[i_]); languageInfo = a_; break; }
          case 32: sight = input.readBool(); break;
          case 42: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 50: if (userStatus == null) userStatus = new UserStatusInfo(); input.readMessage(userStatus); break;
          case 58: if (veegoTabInfo == null) veegoTabInfo = new VeegoTabInfo(); input.readMessage(veegoTabInfo); break;
          case 64: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UserStatusInfo extends MessageNano {
    public int deleteAccountTime;
    public boolean isApplyDeleteAccount;
    public UserStatusInfo() { clear(); }
    public UserStatusInfo clear() {
      deleteAccountTime = 0; isApplyDeleteAccount = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (deleteAccountTime != 0) output.writeInt32(1, deleteAccountTime);
      if (isApplyDeleteAccount) output.writeBool(2, isApplyDeleteAccount);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (deleteAccountTime != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(1, deleteAccountTime);
      if (isApplyDeleteAccount) size_ += CodedOutputByteBufferNano.computeBoolSize(2, isApplyDeleteAccount);
      return size_;
    }
    @Override public UserStatusInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: deleteAccountTime = input.readInt32(); break;
          case 16: isApplyDeleteAccount = input.readBool(); break;
        }
      }
    }
  }

  public static final class UserVCard extends MessageNano {
    private static volatile UserVCard[] _emptyArray;
    public static UserVCard[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new UserVCard[0]; } }
      return _emptyArray;
    }
    public String avatarUrl;
    public String countryCode;
    public boolean isVip;
    public String jid;
    public long latelyRechargeTime;
    public int latelyRechargedGems;
    public String nickName;
    public long weeklyTycoons;
    public UserVCard() { clear(); }
    public UserVCard clear() {
      avatarUrl = ""; countryCode = ""; isVip = false; jid = "";
      latelyRechargeTime = 0L; latelyRechargedGems = 0; nickName = ""; weeklyTycoons = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(1, avatarUrl);
      if (countryCode != null && !countryCode.equals("")) output.writeString(2, countryCode);
      if (isVip) output.writeBool(3, isVip);
      if (jid != null && !jid.equals("")) output.writeString(4, jid);
      if (latelyRechargeTime != 0) output.writeInt64(5, latelyRechargeTime);
      if (latelyRechargedGems != 0) output.writeInt32(6, latelyRechargedGems);
      if (nickName != null && !nickName.equals("")) output.writeString(7, nickName);
      if (weeklyTycoons != 0) output.writeInt64(8, weeklyTycoons);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (avatarUrl != null && !avatarUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, avatarUrl);
      if (countryCode != null && !countryCode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, countryCode);
      if (isVip) size_ += CodedOutputByteBufferNano.computeBoolSize(3, isVip);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, jid);
      if (latelyRechargeTime != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(5, latelyRechargeTime);
      if (latelyRechargedGems != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, latelyRechargedGems);
      if (nickName != null && !nickName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, nickName);
      if (weeklyTycoons != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(8, weeklyTycoons);
      return size_;
    }
    @Override public UserVCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: avatarUrl = input.readString(); break;
          case 18: countryCode = input.readString(); break;
          case 24: isVip = input.readBool(); break;
          case 34: jid = input.readString(); break;
          case 40: latelyRechargeTime = input.readInt64(); break;
          case 48: latelyRechargedGems = input.readInt32(); break;
          case 58: nickName = input.readString(); break;
          case 64: weeklyTycoons = input.readInt64(); break;
        }
      }
    }
  }

  public static final class VCard extends MessageNano {
    public String about;
    public String[] albums;
    public String avatarUrl;
    public String countryCode;
    public String dateOfBirth;
    public int gender;
    public String nickName;
    public VideoInfo[] privateVideos;
    public VideoInfo[] publicVideos;
    public String talent;
    public String welcome;
    public VCard() { clear(); }
    public VCard clear() {
      about = ""; albums = WireFormatNano.EMPTY_STRING_ARRAY; avatarUrl = ""; countryCode = "";
      dateOfBirth = ""; gender = 0; nickName = ""; privateVideos = VideoInfo.emptyArray();
      publicVideos = VideoInfo.emptyArray(); talent = ""; welcome = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (about != null && !about.equals("")) output.writeString(1, about);
      if (albums != null) for (String e_ : albums) if (e_ != null) output.writeString(2, e_);
      if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(3, avatarUrl);
      if (countryCode != null && !countryCode.equals("")) output.writeString(4, countryCode);
      if (dateOfBirth != null && !dateOfBirth.equals("")) output.writeString(5, dateOfBirth);
      if (gender != 0) output.writeInt32(6, gender);
      if (nickName != null && !nickName.equals("")) output.writeString(7, nickName);
      if (privateVideos != null) for (VideoInfo e_ : privateVideos) if (e_ != null) output.writeMessage(8, e_);
      if (publicVideos != null) for (VideoInfo e_ : publicVideos) if (e_ != null) output.writeMessage(9, e_);
      if (talent != null && !talent.equals("")) output.writeString(10, talent);
      if (welcome != null && !welcome.equals("")) output.writeString(11, welcome);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (about != null && !about.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, about);
      if (albums != null) for (String e_ : albums) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(2, e_);
      if (avatarUrl != null && !avatarUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, avatarUrl);
      if (countryCode != null && !countryCode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, countryCode);
      if (dateOfBirth != null && !dateOfBirth.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, dateOfBirth);
      if (gender != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, gender);
      if (nickName != null && !nickName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, nickName);
      if (privateVideos != null) for (VideoInfo e_ : privateVideos) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(8, e_);
      if (publicVideos != null) for (VideoInfo e_ : publicVideos) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(9, e_);
      if (talent != null && !talent.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(10, talent);
      if (welcome != null && !welcome.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(11, welcome);
      return size_;
    }
    @Override public VCard mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: about = input.readString(); break;
          case 18: { int i_ = albums == null ? 0 : albums.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(albums, 0, a_, 0, i_); a_[i_] = input.readString(); albums = a_; break; }
          case 26: avatarUrl = input.readString(); break;
          case 34: countryCode = input.readString(); break;
          case 42: dateOfBirth = input.readString(); break;
          case 48: gender = input.readInt32(); break;
          case 58: nickName = input.readString(); break;
          case 66: { int i_ = privateVideos == null ? 0 : privateVideos.length; VideoInfo[] a_ = new VideoInfo[i_ + 1]; if (i_ != 0) System.arraycopy(privateVideos, 0, a_, 0, i_); a_[i_] = new VideoInfo(); input.readMessage(a_[i_]); privateVideos = a_; break; }
          case 74: { int i_ = publicVideos == null ? 0 : publicVideos.length; VideoInfo[] a_ = new VideoInfo[i_ + 1]; if (i_ != 0) System.arraycopy(publicVideos, 0, a_, 0, i_); a_[i_] = new VideoInfo(); input.readMessage(a_[i_]); publicVideos = a_; break; }
          case 82: talent = input.readString(); break;
          case 90: welcome = input.readString(); break;
        }
      }
    }
  }

  public static final class VCardResponse extends MessageNano {
    public VCard vCard;
    public VCardResponse() { clear(); }
    public VCardResponse clear() {
      vCard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (vCard != null) output.writeMessage(1, vCard);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (vCard != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, vCard);
      return size_;
    }
    @Override public VCardResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (vCard == null) vCard = new VCard(); input.readMessage(vCard); break;
        }
      }
    }
  }

  public static final class VPBDealResponse extends MessageNano {
    public AccountInfo accountInfo;
    public int status;
    public VPBDealResponse() { clear(); }
    public VPBDealResponse clear() {
      accountInfo = null; status = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (accountInfo != null) output.writeMessage(1, accountInfo);
      if (status != 0) output.writeInt32(2, status);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (accountInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, accountInfo);
      if (status != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, status);
      return size_;
    }
    @Override public VPBDealResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (accountInfo == null) accountInfo = new AccountInfo(); input.readMessage(accountInfo); break;
          case 16: status = input.readInt32(); break;
        }
      }
    }
  }

  public static final class VPBProp extends MessageNano {
    private static volatile VPBProp[] _emptyArray;
    public static VPBProp[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new VPBProp[0]; } }
      return _emptyArray;
    }
    public String animateUrl;
    public int gemsPrice;
    public String iconUrl;
    public String id;
    public boolean isActive;
    public int obtainMethod;
    public int priority;
    public String svgaUrl;
    public String title;
    public VPBProp() { clear(); }
    public VPBProp clear() {
      animateUrl = ""; gemsPrice = 0; iconUrl = ""; id = "";
      isActive = false; obtainMethod = 0; priority = 0; svgaUrl = "";
      title = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (animateUrl != null && !animateUrl.equals("")) output.writeString(1, animateUrl);
      if (gemsPrice != 0) output.writeInt32(2, gemsPrice);
      if (iconUrl != null && !iconUrl.equals("")) output.writeString(3, iconUrl);
      if (id != null && !id.equals("")) output.writeString(4, id);
      if (isActive) output.writeBool(5, isActive);
      if (obtainMethod != 0) output.writeInt32(6, obtainMethod);
      if (priority != 0) output.writeInt32(7, priority);
      if (svgaUrl != null && !svgaUrl.equals("")) output.writeString(8, svgaUrl);
      if (title != null && !title.equals("")) output.writeString(9, title);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (animateUrl != null && !animateUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, animateUrl);
      if (gemsPrice != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, gemsPrice);
      if (iconUrl != null && !iconUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, iconUrl);
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, id);
      if (isActive) size_ += CodedOutputByteBufferNano.computeBoolSize(5, isActive);
      if (obtainMethod != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, obtainMethod);
      if (priority != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, priority);
      if (svgaUrl != null && !svgaUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, svgaUrl);
      if (title != null && !title.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(9, title);
      return size_;
    }
    @Override public VPBProp mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: animateUrl = input.readString(); break;
          case 16: gemsPrice = input.readInt32(); break;
          case 26: iconUrl = input.readString(); break;
          case 34: id = input.readString(); break;
          case 40: isActive = input.readBool(); break;
          case 48: obtainMethod = input.readInt32(); break;
          case 56: priority = input.readInt32(); break;
          case 66: svgaUrl = input.readString(); break;
          case 74: title = input.readString(); break;
        }
      }
    }
  }

  public static final class VideoInfo extends MessageNano {
    private static volatile VideoInfo[] _emptyArray;
    public static VideoInfo[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new VideoInfo[0]; } }
      return _emptyArray;
    }
    public String checkSum;
    public String thumbnailUrl;
    public String videoUrl;
    public VideoInfo() { clear(); }
    public VideoInfo clear() {
      checkSum = ""; thumbnailUrl = ""; videoUrl = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (checkSum != null && !checkSum.equals("")) output.writeString(1, checkSum);
      if (thumbnailUrl != null && !thumbnailUrl.equals("")) output.writeString(2, thumbnailUrl);
      if (videoUrl != null && !videoUrl.equals("")) output.writeString(3, videoUrl);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (checkSum != null && !checkSum.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, checkSum);
      if (thumbnailUrl != null && !thumbnailUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, thumbnailUrl);
      if (videoUrl != null && !videoUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, videoUrl);
      return size_;
    }
    @Override public VideoInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: checkSum = input.readString(); break;
          case 18: thumbnailUrl = input.readString(); break;
          case 26: videoUrl = input.readString(); break;
        }
      }
    }
  }

  public static final class WebJumpInfoResponse extends MessageNano {
    public WebJumpInfoResponse() { clear(); }
    public WebJumpInfoResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public WebJumpInfoResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class WebrtcLogCollectionProperty extends MessageNano {
    public boolean isEnable;
    public int interval;
    public WebrtcLogCollectionProperty() { clear(); }
    public WebrtcLogCollectionProperty clear() {
      isEnable = false; interval = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (isEnable) output.writeBool(1, isEnable);
      if (interval != 0) output.writeInt32(2, interval);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (isEnable) size_ += CodedOutputByteBufferNano.computeBoolSize(1, isEnable);
      if (interval != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, interval);
      return size_;
    }
    @Override public WebrtcLogCollectionProperty mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: isEnable = input.readBool(); break;
          case 16: interval = input.readInt32(); break;
        }
      }
    }
  }

  public static final class WebrtcLogCollectionResponse extends MessageNano {
    public WebrtcLogCollectionResponse() { clear(); }
    public WebrtcLogCollectionResponse clear() {
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      return size_;
    }
    @Override public WebrtcLogCollectionResponse mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
        }
      }
    }
  }

  public static final class WorkInfo extends MessageNano {
    public String belongTo;
    public boolean hasConfirm;
    public String reportTo;
    public int editStatus;
    public String managerJid;
    public WorkInfo() { clear(); }
    public WorkInfo clear() {
      belongTo = ""; hasConfirm = false; reportTo = ""; editStatus = 0;
      managerJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (belongTo != null && !belongTo.equals("")) output.writeString(1, belongTo);
      if (hasConfirm) output.writeBool(2, hasConfirm);
      if (reportTo != null && !reportTo.equals("")) output.writeString(3, reportTo);
      if (editStatus != 0) output.writeInt32(4, editStatus);
      if (managerJid != null && !managerJid.equals("")) output.writeString(5, managerJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (belongTo != null && !belongTo.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(1, belongTo);
      if (hasConfirm) size_ += CodedOutputByteBufferNano.computeBoolSize(2, hasConfirm);
      if (reportTo != null && !reportTo.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, reportTo);
      if (editStatus != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, editStatus);
      if (managerJid != null && !managerJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, managerJid);
      return size_;
    }
    @Override public WorkInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: belongTo = input.readString(); break;
          case 16: hasConfirm = input.readBool(); break;
          case 26: reportTo = input.readString(); break;
          case 32: editStatus = input.readInt32(); break;
          case 42: managerJid = input.readString(); break;
        }
      }
    }
  }

  public static final class MsgToAnchor extends MessageNano {
    private static volatile MsgToAnchor[] _emptyArray;
    public static MsgToAnchor[] emptyArray() {
      if (_emptyArray == null) { synchronized (InternalNano.LAZY_INIT_LOCK) { if (_emptyArray == null) _emptyArray = new MsgToAnchor[0]; } }
      return _emptyArray;
    }
    public long charms;
    public String jid;
    public String msgContent;
    public String msgId;
    public VCard vcard;
    public MsgToAnchor() { clear(); }
    public MsgToAnchor clear() {
      charms = 0L; jid = ""; msgContent = ""; msgId = "";
      vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (charms != 0) output.writeInt64(1, charms);
      if (jid != null && !jid.equals("")) output.writeString(2, jid);
      if (msgContent != null && !msgContent.equals("")) output.writeString(3, msgContent);
      if (msgId != null && !msgId.equals("")) output.writeString(4, msgId);
      if (vcard != null) output.writeMessage(5, vcard);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (charms != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(1, charms);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, jid);
      if (msgContent != null && !msgContent.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(3, msgContent);
      if (msgId != null && !msgId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, msgId);
      if (vcard != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, vcard);
      return size_;
    }
    @Override public MsgToAnchor mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: charms = input.readInt64(); break;
          case 18: jid = input.readString(); break;
          case 26: msgContent = input.readString(); break;
          case 34: msgId = input.readString(); break;
          case 42: if (vcard == null) vcard = new VCard(); input.readMessage(vcard); break;
        }
      }
    }
  }

  public static final class VeegoTabInfo extends MessageNano {
    public boolean enableDiscover;
    public boolean enableMatch;
    public VeegoTabInfo() { clear(); }
    public VeegoTabInfo clear() {
      enableDiscover = false; enableMatch = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (enableDiscover) output.writeBool(1, enableDiscover);
      if (enableMatch) output.writeBool(2, enableMatch);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (enableDiscover) size_ += CodedOutputByteBufferNano.computeBoolSize(1, enableDiscover);
      if (enableMatch) size_ += CodedOutputByteBufferNano.computeBoolSize(2, enableMatch);
      return size_;
    }
    @Override public VeegoTabInfo mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: enableDiscover = input.readBool(); break;
          case 16: enableMatch = input.readBool(); break;
        }
      }
    }
  }

  public static final class AutoReport extends MessageNano {
    public boolean enable;
    public int firstFrame;
    public int interval;
    public int quality;
    public AutoReport() { clear(); }
    public AutoReport clear() {
      enable = false; firstFrame = 0; interval = 0; quality = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (enable) output.writeBool(1, enable);
      if (firstFrame != 0) output.writeInt32(2, firstFrame);
      if (interval != 0) output.writeInt32(3, interval);
      if (quality != 0) output.writeInt32(4, quality);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (enable) size_ += CodedOutputByteBufferNano.computeBoolSize(1, enable);
      if (firstFrame != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(2, firstFrame);
      if (interval != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(3, interval);
      if (quality != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, quality);
      return size_;
    }
    @Override public AutoReport mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: enable = input.readBool(); break;
          case 16: firstFrame = input.readInt32(); break;
          case 24: interval = input.readInt32(); break;
          case 32: quality = input.readInt32(); break;
        }
      }
    }
  }

  public static final class FillUserInfoConfig extends MessageNano {
    public boolean isMandatory;
    public String url;
    public FillUserInfoConfig() { clear(); }
    public FillUserInfoConfig clear() {
      isMandatory = false; url = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (isMandatory) output.writeBool(1, isMandatory);
      if (url != null && !url.equals("")) output.writeString(2, url);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (isMandatory) size_ += CodedOutputByteBufferNano.computeBoolSize(1, isMandatory);
      if (url != null && !url.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(2, url);
      return size_;
    }
    @Override public FillUserInfoConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 8: isMandatory = input.readBool(); break;
          case 18: url = input.readString(); break;
        }
      }
    }
  }

  public static final class CommonConfig extends MessageNano {
    public UpiIntentConfig upiIntentSchema;
    public boolean completeUserInfoCheck;
    public ReportInfo[] reportInfo;
    public boolean enablePaidUserFreeCall;
    public CommonConfig() { clear(); }
    public CommonConfig clear() {
      upiIntentSchema = null; completeUserInfoCheck = false; reportInfo = ReportInfo.emptyArray(); enablePaidUserFreeCall = false;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (upiIntentSchema != null) output.writeMessage(1, upiIntentSchema);
      if (completeUserInfoCheck) output.writeBool(2, completeUserInfoCheck);
      if (reportInfo != null) for (ReportInfo e_ : reportInfo) if (e_ != null) output.writeMessage(3, e_);
      if (enablePaidUserFreeCall) output.writeBool(4, enablePaidUserFreeCall);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (upiIntentSchema != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, upiIntentSchema);
      if (completeUserInfoCheck) size_ += CodedOutputByteBufferNano.computeBoolSize(2, completeUserInfoCheck);
      if (reportInfo != null) for (ReportInfo e_ : reportInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, e_);
      if (enablePaidUserFreeCall) size_ += CodedOutputByteBufferNano.computeBoolSize(4, enablePaidUserFreeCall);
      return size_;
    }
    @Override public CommonConfig mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (upiIntentSchema == null) upiIntentSchema = new UpiIntentConfig(); input.readMessage(upiIntentSchema); break;
          case 16: completeUserInfoCheck = input.readBool(); break;
          case 26: { int i_ = reportInfo == null ? 0 : reportInfo.length; ReportInfo[] a_ = new ReportInfo[i_ + 1]; if (i_ != 0) System.arraycopy(reportInfo, 0, a_, 0, i_); a_[i_] = new ReportInfo(); input.readMessage(a_[i_]); reportInfo = a_; break; }
          case 32: enablePaidUserFreeCall = input.readBool(); break;
        }
      }
    }
  }

  public static final class LoginRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String openId;
    public String loginToken;
    public String loginChannel;
    public String jid;
    public LoginRequest() { clear(); }
    public LoginRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; openId = "";
      loginToken = ""; loginChannel = ""; jid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (openId != null && !openId.equals("")) output.writeString(4, openId);
      if (loginToken != null && !loginToken.equals("")) output.writeString(5, loginToken);
      if (loginChannel != null && !loginChannel.equals("")) output.writeString(6, loginChannel);
      if (jid != null && !jid.equals("")) output.writeString(7, jid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (openId != null && !openId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, openId);
      if (loginToken != null && !loginToken.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, loginToken);
      if (loginChannel != null && !loginChannel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, loginChannel);
      if (jid != null && !jid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, jid);
      return size_;
    }
    @Override public LoginRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: openId = input.readString(); break;
          case 42: loginToken = input.readString(); break;
          case 50: loginChannel = input.readString(); break;
          case 58: jid = input.readString(); break;
        }
      }
    }
  }

  public static final class UserPwdLoginRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String userId;
    public String password;
    public UserPwdLoginRequest() { clear(); }
    public UserPwdLoginRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userId = "";
      password = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (userId != null && !userId.equals("")) output.writeString(4, userId);
      if (password != null && !password.equals("")) output.writeString(5, password);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userId != null && !userId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, userId);
      if (password != null && !password.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, password);
      return size_;
    }
    @Override public UserPwdLoginRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: userId = input.readString(); break;
          case 42: password = input.readString(); break;
        }
      }
    }
  }

  public static final class LogoutRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public LogoutRequest() { clear(); }
    public LogoutRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public LogoutRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class PhoneBindingRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String openId;
    public String phone;
    public String token;
    public PhoneBindingRequest() { clear(); }
    public PhoneBindingRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; openId = "";
      phone = ""; token = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (openId != null && !openId.equals("")) output.writeString(4, openId);
      if (phone != null && !phone.equals("")) output.writeString(5, phone);
      if (token != null && !token.equals("")) output.writeString(6, token);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (openId != null && !openId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, openId);
      if (phone != null && !phone.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, phone);
      if (token != null && !token.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, token);
      return size_;
    }
    @Override public PhoneBindingRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: openId = input.readString(); break;
          case 42: phone = input.readString(); break;
          case 50: token = input.readString(); break;
        }
      }
    }
  }

  public static final class VersionMigrateRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String openId;
    public String loginToken;
    public String loginChannel;
    public String migrateCode;
    public VersionMigrateRequest() { clear(); }
    public VersionMigrateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; openId = "";
      loginToken = ""; loginChannel = ""; migrateCode = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (openId != null && !openId.equals("")) output.writeString(4, openId);
      if (loginToken != null && !loginToken.equals("")) output.writeString(5, loginToken);
      if (loginChannel != null && !loginChannel.equals("")) output.writeString(6, loginChannel);
      if (migrateCode != null && !migrateCode.equals("")) output.writeString(7, migrateCode);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (openId != null && !openId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, openId);
      if (loginToken != null && !loginToken.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, loginToken);
      if (loginChannel != null && !loginChannel.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, loginChannel);
      if (migrateCode != null && !migrateCode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, migrateCode);
      return size_;
    }
    @Override public VersionMigrateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: openId = input.readString(); break;
          case 42: loginToken = input.readString(); break;
          case 50: loginChannel = input.readString(); break;
          case 58: migrateCode = input.readString(); break;
        }
      }
    }
  }

  public static final class GetMigrateCodeRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetMigrateCodeRequest() { clear(); }
    public GetMigrateCodeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public GetMigrateCodeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class ApplyDeleteAccountRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public boolean isCancelDelete;
    public String applyReason;
    public ApplyDeleteAccountRequest() { clear(); }
    public ApplyDeleteAccountRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; isCancelDelete = false;
      applyReason = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (isCancelDelete) output.writeBool(4, isCancelDelete);
      if (applyReason != null && !applyReason.equals("")) output.writeString(5, applyReason);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (isCancelDelete) size_ += CodedOutputByteBufferNano.computeBoolSize(4, isCancelDelete);
      if (applyReason != null && !applyReason.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, applyReason);
      return size_;
    }
    @Override public ApplyDeleteAccountRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: isCancelDelete = input.readBool(); break;
          case 42: applyReason = input.readString(); break;
        }
      }
    }
  }

  public static final class CheckRegisterRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public CheckRegisterRequest() { clear(); }
    public CheckRegisterRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public CheckRegisterRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class MaintananceStatusRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public MaintananceStatusRequest() { clear(); }
    public MaintananceStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public MaintananceStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class UpdateRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UpdateRequest() { clear(); }
    public UpdateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public UpdateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class MainInfoRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public MainInfoRequest() { clear(); }
    public MainInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public MainInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class AccountServiceRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] targetJid;
    public int action;
    public AccountServiceRequest() { clear(); }
    public AccountServiceRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = WireFormatNano.EMPTY_STRING_ARRAY;
      action = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (targetJid != null) for (String e_ : targetJid) if (e_ != null) output.writeString(4, e_);
      if (action != 0) output.writeInt32(5, action);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null) for (String e_ : targetJid) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(4, e_);
      if (action != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, action);
      return size_;
    }
    @Override public AccountServiceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: { int i_ = targetJid == null ? 0 : targetJid.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(targetJid, 0, a_, 0, i_); a_[i_] = input.readString(); targetJid = a_; break; }
          case 40: action = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UnitPriceRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public UnitPriceRequest() { clear(); }
    public UnitPriceRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public UnitPriceRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class VCardRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCardRequest() { clear(); }
    public VCardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public VCardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class UpdateVCardRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public VCard vcard;
    public UpdateVCardRequest() { clear(); }
    public UpdateVCardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; vcard = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (vcard != null) output.writeMessage(4, vcard);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (vcard != null) size_ += CodedOutputByteBufferNano.computeMessageSize(4, vcard);
      return size_;
    }
    @Override public UpdateVCardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: if (vcard == null) vcard = new VCard(); input.readMessage(vcard); break;
        }
      }
    }
  }

  public static final class GetManualPersonalInfoV2Request extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetManualPersonalInfoV2Request() { clear(); }
    public GetManualPersonalInfoV2Request clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public GetManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class UpdateManualPersonalInfoV2Request extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String nickName;
    public String avatarUrl;
    public int gender;
    public String birthday;
    public String aboutMe;
    public UpdateManualPersonalInfoV2Request() { clear(); }
    public UpdateManualPersonalInfoV2Request clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; nickName = "";
      avatarUrl = ""; gender = 0; birthday = ""; aboutMe = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (nickName != null && !nickName.equals("")) output.writeString(4, nickName);
      if (avatarUrl != null && !avatarUrl.equals("")) output.writeString(5, avatarUrl);
      if (gender != 0) output.writeInt32(6, gender);
      if (birthday != null && !birthday.equals("")) output.writeString(7, birthday);
      if (aboutMe != null && !aboutMe.equals("")) output.writeString(8, aboutMe);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (nickName != null && !nickName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, nickName);
      if (avatarUrl != null && !avatarUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, avatarUrl);
      if (gender != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, gender);
      if (birthday != null && !birthday.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, birthday);
      if (aboutMe != null && !aboutMe.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, aboutMe);
      return size_;
    }
    @Override public UpdateManualPersonalInfoV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: nickName = input.readString(); break;
          case 42: avatarUrl = input.readString(); break;
          case 48: gender = input.readInt32(); break;
          case 58: birthday = input.readString(); break;
          case 66: aboutMe = input.readString(); break;
        }
      }
    }
  }

  public static final class RecordModificationTimeRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int[] infoType;
    public RecordModificationTimeRequest() { clear(); }
    public RecordModificationTimeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; infoType = WireFormatNano.EMPTY_INT_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (infoType != null) for (int e_ : infoType) output.writeInt32(4, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (infoType != null) for (int e_ : infoType) size_ += CodedOutputByteBufferNano.computeInt32Size(4, e_);
      return size_;
    }
    @Override public RecordModificationTimeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: { int i_ = infoType == null ? 0 : infoType.length; int[] a_ = new int[i_ + 1]; if (i_ != 0) System.arraycopy(infoType, 0, a_, 0, i_); a_[i_] = input.readInt32(); infoType = a_; break; }
          case 34: { int len_ = input.readRawVarint32(); int lim_ = input.pushLimit(len_); int c_ = 0; int pos_ = input.getPosition(); while (input.getBytesUntilLimit() > 0) { input.readInt32(); c_++; } input.rewindToPosition(pos_); int i_ = infoType == null ? 0 : infoType.length; int[] a_ = new int[i_ + c_]; if (i_ != 0) System.arraycopy(infoType, 0, a_, 0, i_); for (; i_ < a_.length; i_++) a_[i_] = input.readInt32(); infoType = a_; input.popLimit(lim_); break; }
        }
      }
    }
  }

  public static final class GetAttributionResultRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String adjustAttribution;
    public GetAttributionResultRequest() { clear(); }
    public GetAttributionResultRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; adjustAttribution = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (adjustAttribution != null && !adjustAttribution.equals("")) output.writeString(4, adjustAttribution);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (adjustAttribution != null && !adjustAttribution.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, adjustAttribution);
      return size_;
    }
    @Override public GetAttributionResultRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: adjustAttribution = input.readString(); break;
        }
      }
    }
  }

  public static final class WebJumpInfoRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public WebJumpInfoRequest() { clear(); }
    public WebJumpInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public WebJumpInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class WebrtcLogCollectionRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String fileUrl;
    public String sid;
    public String caller;
    public String callee;
    public long eventTime;
    public WebrtcLogCollectionRequest() { clear(); }
    public WebrtcLogCollectionRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; fileUrl = "";
      sid = ""; caller = ""; callee = ""; eventTime = 0L;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (fileUrl != null && !fileUrl.equals("")) output.writeString(4, fileUrl);
      if (sid != null && !sid.equals("")) output.writeString(5, sid);
      if (caller != null && !caller.equals("")) output.writeString(6, caller);
      if (callee != null && !callee.equals("")) output.writeString(7, callee);
      if (eventTime != 0) output.writeInt64(8, eventTime);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (fileUrl != null && !fileUrl.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, fileUrl);
      if (sid != null && !sid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, sid);
      if (caller != null && !caller.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, caller);
      if (callee != null && !callee.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, callee);
      if (eventTime != 0) size_ += CodedOutputByteBufferNano.computeInt64Size(8, eventTime);
      return size_;
    }
    @Override public WebrtcLogCollectionRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: fileUrl = input.readString(); break;
          case 42: sid = input.readString(); break;
          case 50: caller = input.readString(); break;
          case 58: callee = input.readString(); break;
          case 64: eventTime = input.readInt64(); break;
        }
      }
    }
  }

  public static final class AnchorListHotRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public AnchorListHotRequest() { clear(); }
    public AnchorListHotRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = "";
      pageKey = ""; pageIndex = 0; pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (language != null && !language.equals("")) output.writeString(4, language);
      if (pageKey != null && !pageKey.equals("")) output.writeString(5, pageKey);
      if (pageIndex != 0) output.writeInt32(6, pageIndex);
      if (pageSize != 0) output.writeInt32(7, pageSize);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
      if (pageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
      if (pageSize != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
      return size_;
    }
    @Override public AnchorListHotRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: language = input.readString(); break;
          case 42: pageKey = input.readString(); break;
          case 48: pageIndex = input.readInt32(); break;
          case 56: pageSize = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorListStarRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public AnchorListStarRequest() { clear(); }
    public AnchorListStarRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = "";
      pageKey = ""; pageIndex = 0; pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (language != null && !language.equals("")) output.writeString(4, language);
      if (pageKey != null && !pageKey.equals("")) output.writeString(5, pageKey);
      if (pageIndex != 0) output.writeInt32(6, pageIndex);
      if (pageSize != 0) output.writeInt32(7, pageSize);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
      if (pageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
      if (pageSize != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
      return size_;
    }
    @Override public AnchorListStarRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: language = input.readString(); break;
          case 42: pageKey = input.readString(); break;
          case 48: pageIndex = input.readInt32(); break;
          case 56: pageSize = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorListNewRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public AnchorListNewRequest() { clear(); }
    public AnchorListNewRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = "";
      pageKey = ""; pageIndex = 0; pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (language != null && !language.equals("")) output.writeString(4, language);
      if (pageKey != null && !pageKey.equals("")) output.writeString(5, pageKey);
      if (pageIndex != 0) output.writeInt32(6, pageIndex);
      if (pageSize != 0) output.writeInt32(7, pageSize);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
      if (pageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
      if (pageSize != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
      return size_;
    }
    @Override public AnchorListNewRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: language = input.readString(); break;
          case 42: pageKey = input.readString(); break;
          case 48: pageIndex = input.readInt32(); break;
          case 56: pageSize = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorListMatchRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public String pageKey;
    public int pageIndex;
    public int pageSize;
    public AnchorListMatchRequest() { clear(); }
    public AnchorListMatchRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = "";
      pageKey = ""; pageIndex = 0; pageSize = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (language != null && !language.equals("")) output.writeString(4, language);
      if (pageKey != null && !pageKey.equals("")) output.writeString(5, pageKey);
      if (pageIndex != 0) output.writeInt32(6, pageIndex);
      if (pageSize != 0) output.writeInt32(7, pageSize);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, language);
      if (pageKey != null && !pageKey.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, pageKey);
      if (pageIndex != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(6, pageIndex);
      if (pageSize != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(7, pageSize);
      return size_;
    }
    @Override public AnchorListMatchRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: language = input.readString(); break;
          case 42: pageKey = input.readString(); break;
          case 48: pageIndex = input.readInt32(); break;
          case 56: pageSize = input.readInt32(); break;
        }
      }
    }
  }

  public static final class AnchorProfileRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetJid;
    public AnchorProfileRequest() { clear(); }
    public AnchorProfileRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) output.writeString(4, targetJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      return size_;
    }
    @Override public AnchorProfileRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: targetJid = input.readString(); break;
        }
      }
    }
  }

  public static final class GetMultiOnlineStatusRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] userJids;
    public String[] anchorJids;
    public GetMultiOnlineStatusRequest() { clear(); }
    public GetMultiOnlineStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      anchorJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (userJids != null) for (String e_ : userJids) if (e_ != null) output.writeString(4, e_);
      if (anchorJids != null) for (String e_ : anchorJids) if (e_ != null) output.writeString(5, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userJids != null) for (String e_ : userJids) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(4, e_);
      if (anchorJids != null) for (String e_ : anchorJids) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(5, e_);
      return size_;
    }
    @Override public GetMultiOnlineStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: { int i_ = userJids == null ? 0 : userJids.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(userJids, 0, a_, 0, i_); a_[i_] = input.readString(); userJids = a_; break; }
          case 42: { int i_ = anchorJids == null ? 0 : anchorJids.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(anchorJids, 0, a_, 0, i_); a_[i_] = input.readString(); anchorJids = a_; break; }
        }
      }
    }
  }

  public static final class RankRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int rankType;
    public int index;
    public RankRequest() { clear(); }
    public RankRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; rankType = 0;
      index = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (rankType != 0) output.writeInt32(4, rankType);
      if (index != 0) output.writeInt32(5, index);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (rankType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, rankType);
      if (index != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, index);
      return size_;
    }
    @Override public RankRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: rankType = input.readInt32(); break;
          case 40: index = input.readInt32(); break;
        }
      }
    }
  }

  public static final class ActivityRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public ActivityRequest() { clear(); }
    public ActivityRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public ActivityRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class CheckWorkInfoRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetJid;
    public CheckWorkInfoRequest() { clear(); }
    public CheckWorkInfoRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) output.writeString(4, targetJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      return size_;
    }
    @Override public CheckWorkInfoRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: targetJid = input.readString(); break;
        }
      }
    }
  }

  public static final class ConfirmWorkRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public ConfirmWorkRequest() { clear(); }
    public ConfirmWorkRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public ConfirmWorkRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class UserAutoGreetRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String language;
    public UserAutoGreetRequest() { clear(); }
    public UserAutoGreetRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; language = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (language != null && !language.equals("")) output.writeString(4, language);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (language != null && !language.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, language);
      return size_;
    }
    @Override public UserAutoGreetRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: language = input.readString(); break;
        }
      }
    }
  }

  public static final class GetPlanMsgRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GetPlanMsgRequest() { clear(); }
    public GetPlanMsgRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public GetPlanMsgRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class TranslateRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sourceText;
    public TranslateRequest() { clear(); }
    public TranslateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sourceText = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (sourceText != null && !sourceText.equals("")) output.writeString(4, sourceText);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sourceText != null && !sourceText.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, sourceText);
      return size_;
    }
    @Override public TranslateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: sourceText = input.readString(); break;
        }
      }
    }
  }

  public static final class ComplainRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetJid;
    public int type;
    public String tagId;
    public String content;
    public String sid;
    public int duration;
    public ComplainRequest() { clear(); }
    public ComplainRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = "";
      type = 0; tagId = ""; content = ""; sid = "";
      duration = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) output.writeString(4, targetJid);
      if (type != 0) output.writeInt32(5, type);
      if (tagId != null && !tagId.equals("")) output.writeString(6, tagId);
      if (content != null && !content.equals("")) output.writeString(7, content);
      if (sid != null && !sid.equals("")) output.writeString(8, sid);
      if (duration != 0) output.writeInt32(9, duration);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      if (type != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, type);
      if (tagId != null && !tagId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, tagId);
      if (content != null && !content.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, content);
      if (sid != null && !sid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, sid);
      if (duration != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(9, duration);
      return size_;
    }
    @Override public ComplainRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: targetJid = input.readString(); break;
          case 40: type = input.readInt32(); break;
          case 50: tagId = input.readString(); break;
          case 58: content = input.readString(); break;
          case 66: sid = input.readString(); break;
          case 72: duration = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PaymentChannelsV2Request extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public boolean resolveResult;
    public InstalledAppInfo[] installInfo;
    public PaymentChannelsV2Request() { clear(); }
    public PaymentChannelsV2Request clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; resolveResult = false;
      installInfo = InstalledAppInfo.emptyArray();
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (resolveResult) output.writeBool(4, resolveResult);
      if (installInfo != null) for (InstalledAppInfo e_ : installInfo) if (e_ != null) output.writeMessage(5, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (resolveResult) size_ += CodedOutputByteBufferNano.computeBoolSize(4, resolveResult);
      if (installInfo != null) for (InstalledAppInfo e_ : installInfo) if (e_ != null) size_ += CodedOutputByteBufferNano.computeMessageSize(5, e_);
      return size_;
    }
    @Override public PaymentChannelsV2Request mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: resolveResult = input.readBool(); break;
          case 42: { int i_ = installInfo == null ? 0 : installInfo.length; InstalledAppInfo[] a_ = new InstalledAppInfo[i_ + 1]; if (i_ != 0) System.arraycopy(installInfo, 0, a_, 0, i_); a_[i_] = new InstalledAppInfo(); input.readMessage(a_[i_]); installInfo = a_; break; }
        }
      }
    }
  }

  public static final class PaymentOrderRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String channelName;
    public String[] resolvePackages;
    public String source;
    public String sid;
    public PaymentOrderRequest() { clear(); }
    public PaymentOrderRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sku = "";
      channelName = ""; resolvePackages = WireFormatNano.EMPTY_STRING_ARRAY; source = ""; sid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (sku != null && !sku.equals("")) output.writeString(4, sku);
      if (channelName != null && !channelName.equals("")) output.writeString(5, channelName);
      if (resolvePackages != null) for (String e_ : resolvePackages) if (e_ != null) output.writeString(6, e_);
      if (source != null && !source.equals("")) output.writeString(7, source);
      if (sid != null && !sid.equals("")) output.writeString(8, sid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, sku);
      if (channelName != null && !channelName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, channelName);
      if (resolvePackages != null) for (String e_ : resolvePackages) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(6, e_);
      if (source != null && !source.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, source);
      if (sid != null && !sid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, sid);
      return size_;
    }
    @Override public PaymentOrderRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: sku = input.readString(); break;
          case 42: channelName = input.readString(); break;
          case 50: { int i_ = resolvePackages == null ? 0 : resolvePackages.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(resolvePackages, 0, a_, 0, i_); a_[i_] = input.readString(); resolvePackages = a_; break; }
          case 58: source = input.readString(); break;
          case 66: sid = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentVerifyRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String orderId;
    public String sku;
    public String channelName;
    public PaymentVerifyRequest() { clear(); }
    public PaymentVerifyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; orderId = "";
      sku = ""; channelName = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (orderId != null && !orderId.equals("")) output.writeString(4, orderId);
      if (sku != null && !sku.equals("")) output.writeString(5, sku);
      if (channelName != null && !channelName.equals("")) output.writeString(6, channelName);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (orderId != null && !orderId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, orderId);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, sku);
      if (channelName != null && !channelName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, channelName);
      return size_;
    }
    @Override public PaymentVerifyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: orderId = input.readString(); break;
          case 42: sku = input.readString(); break;
          case 50: channelName = input.readString(); break;
        }
      }
    }
  }

  public static final class IABVerifyRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String sku;
    public String purchaseToken;
    public String type;
    public String sid;
    public String sourceType;
    public int action;
    public IABVerifyRequest() { clear(); }
    public IABVerifyRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; sku = "";
      purchaseToken = ""; type = ""; sid = ""; sourceType = "";
      action = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (sku != null && !sku.equals("")) output.writeString(4, sku);
      if (purchaseToken != null && !purchaseToken.equals("")) output.writeString(5, purchaseToken);
      if (type != null && !type.equals("")) output.writeString(6, type);
      if (sid != null && !sid.equals("")) output.writeString(7, sid);
      if (sourceType != null && !sourceType.equals("")) output.writeString(8, sourceType);
      if (action != 0) output.writeInt32(9, action);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, sku);
      if (purchaseToken != null && !purchaseToken.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, purchaseToken);
      if (type != null && !type.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, type);
      if (sid != null && !sid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, sid);
      if (sourceType != null && !sourceType.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, sourceType);
      if (action != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(9, action);
      return size_;
    }
    @Override public IABVerifyRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: sku = input.readString(); break;
          case 42: purchaseToken = input.readString(); break;
          case 50: type = input.readString(); break;
          case 58: sid = input.readString(); break;
          case 66: sourceType = input.readString(); break;
          case 72: action = input.readInt32(); break;
        }
      }
    }
  }

  public static final class PaymentReportRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String orderId;
    public String sku;
    public String channelName;
    public String eventId;
    public String payMode;
    public String resultCode;
    public String resultMessage;
    public PaymentReportRequest() { clear(); }
    public PaymentReportRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; orderId = "";
      sku = ""; channelName = ""; eventId = ""; payMode = "";
      resultCode = ""; resultMessage = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (orderId != null && !orderId.equals("")) output.writeString(4, orderId);
      if (sku != null && !sku.equals("")) output.writeString(5, sku);
      if (channelName != null && !channelName.equals("")) output.writeString(6, channelName);
      if (eventId != null && !eventId.equals("")) output.writeString(7, eventId);
      if (payMode != null && !payMode.equals("")) output.writeString(8, payMode);
      if (resultCode != null && !resultCode.equals("")) output.writeString(9, resultCode);
      if (resultMessage != null && !resultMessage.equals("")) output.writeString(10, resultMessage);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (orderId != null && !orderId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, orderId);
      if (sku != null && !sku.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, sku);
      if (channelName != null && !channelName.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, channelName);
      if (eventId != null && !eventId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, eventId);
      if (payMode != null && !payMode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, payMode);
      if (resultCode != null && !resultCode.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(9, resultCode);
      if (resultMessage != null && !resultMessage.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(10, resultMessage);
      return size_;
    }
    @Override public PaymentReportRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: orderId = input.readString(); break;
          case 42: sku = input.readString(); break;
          case 50: channelName = input.readString(); break;
          case 58: eventId = input.readString(); break;
          case 66: payMode = input.readString(); break;
          case 74: resultCode = input.readString(); break;
          case 82: resultMessage = input.readString(); break;
        }
      }
    }
  }

  public static final class PaymentHistoryTokenRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PaymentHistoryTokenRequest() { clear(); }
    public PaymentHistoryTokenRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public PaymentHistoryTokenRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class VPBDealRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String id;
    public int action;
    public VPBDealRequest() { clear(); }
    public VPBDealRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; id = "";
      action = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (id != null && !id.equals("")) output.writeString(4, id);
      if (action != 0) output.writeInt32(5, action);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (id != null && !id.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, id);
      if (action != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, action);
      return size_;
    }
    @Override public VPBDealRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: id = input.readString(); break;
          case 40: action = input.readInt32(); break;
        }
      }
    }
  }

  public static final class UnlockPrivateRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int price;
    public String messageId;
    public String targetJid;
    public String category;
    public String url;
    public UnlockPrivateRequest() { clear(); }
    public UnlockPrivateRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; price = 0;
      messageId = ""; targetJid = ""; category = ""; url = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (price != 0) output.writeInt32(4, price);
      if (messageId != null && !messageId.equals("")) output.writeString(5, messageId);
      if (targetJid != null && !targetJid.equals("")) output.writeString(6, targetJid);
      if (category != null && !category.equals("")) output.writeString(7, category);
      if (url != null && !url.equals("")) output.writeString(8, url);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (price != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, price);
      if (messageId != null && !messageId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(5, messageId);
      if (targetJid != null && !targetJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, targetJid);
      if (category != null && !category.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(7, category);
      if (url != null && !url.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(8, url);
      return size_;
    }
    @Override public UnlockPrivateRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: price = input.readInt32(); break;
          case 42: messageId = input.readString(); break;
          case 50: targetJid = input.readString(); break;
          case 58: category = input.readString(); break;
          case 66: url = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardSMSUserRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String anchorJid;
    public int msgType;
    public String msgId;
    public RewardSMSUserRequest() { clear(); }
    public RewardSMSUserRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; anchorJid = "";
      msgType = 0; msgId = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (anchorJid != null && !anchorJid.equals("")) output.writeString(4, anchorJid);
      if (msgType != 0) output.writeInt32(5, msgType);
      if (msgId != null && !msgId.equals("")) output.writeString(6, msgId);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (anchorJid != null && !anchorJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, anchorJid);
      if (msgType != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(5, msgType);
      if (msgId != null && !msgId.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(6, msgId);
      return size_;
    }
    @Override public RewardSMSUserRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: anchorJid = input.readString(); break;
          case 40: msgType = input.readInt32(); break;
          case 50: msgId = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardSMSAnchorRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String userJid;
    public RewardSMSAnchorRequest() { clear(); }
    public RewardSMSAnchorRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (userJid != null && !userJid.equals("")) output.writeString(4, userJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userJid != null && !userJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, userJid);
      return size_;
    }
    @Override public RewardSMSAnchorRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: userJid = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardSMSStatusRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String[] userJids;
    public RewardSMSStatusRequest() { clear(); }
    public RewardSMSStatusRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; userJids = WireFormatNano.EMPTY_STRING_ARRAY;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (userJids != null) for (String e_ : userJids) if (e_ != null) output.writeString(4, e_);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (userJids != null) for (String e_ : userJids) if (e_ != null) size_ += CodedOutputByteBufferNano.computeStringSize(4, e_);
      return size_;
    }
    @Override public RewardSMSStatusRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: { int i_ = userJids == null ? 0 : userJids.length; String[] a_ = new String[i_ + 1]; if (i_ != 0) System.arraycopy(userJids, 0, a_, 0, i_); a_[i_] = input.readString(); userJids = a_; break; }
        }
      }
    }
  }

  public static final class PaidUserFreeCallRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public PaidUserFreeCallRequest() { clear(); }
    public PaidUserFreeCallRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public PaidUserFreeCallRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class DeductionRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public String targetJid;
    public DeductionRequest() { clear(); }
    public DeductionRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; targetJid = "";
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) output.writeString(4, targetJid);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (targetJid != null && !targetJid.equals("")) size_ += CodedOutputByteBufferNano.computeStringSize(4, targetJid);
      return size_;
    }
    @Override public DeductionRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 34: targetJid = input.readString(); break;
        }
      }
    }
  }

  public static final class RewardRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public RewardRequest() { clear(); }
    public RewardRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public RewardRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class RechargePrizeRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public RechargePrizeRequest() { clear(); }
    public RechargePrizeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public RechargePrizeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class DrawActivityRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public DrawActivityRequest() { clear(); }
    public DrawActivityRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public DrawActivityRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }

  public static final class DrawPrizeRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public int type;
    public DrawPrizeRequest() { clear(); }
    public DrawPrizeRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null; type = 0;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      if (type != 0) output.writeInt32(4, type);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      if (type != 0) size_ += CodedOutputByteBufferNano.computeInt32Size(4, type);
      return size_;
    }
    @Override public DrawPrizeRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
          case 32: type = input.readInt32(); break;
        }
      }
    }
  }

  public static final class GameTokenRequest extends MessageNano {
    public ClientInfo clientInfo;
    public DeviceInfo deviceInfo;
    public UserInfo userInfo;
    public GameTokenRequest() { clear(); }
    public GameTokenRequest clear() {
      clientInfo = null; deviceInfo = null; userInfo = null;
      cachedSize = -1;
      return this;
    }
    @Override public void writeTo(CodedOutputByteBufferNano output) throws java.io.IOException {
      if (clientInfo != null) output.writeMessage(1, clientInfo);
      if (deviceInfo != null) output.writeMessage(2, deviceInfo);
      if (userInfo != null) output.writeMessage(3, userInfo);
      super.writeTo(output);
    }
    @Override protected int computeSerializedSize() {
      int size_ = super.computeSerializedSize();
      if (clientInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(1, clientInfo);
      if (deviceInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(2, deviceInfo);
      if (userInfo != null) size_ += CodedOutputByteBufferNano.computeMessageSize(3, userInfo);
      return size_;
    }
    @Override public GameTokenRequest mergeFrom(CodedInputByteBufferNano input) throws java.io.IOException {
      while (true) {
        int tag_ = input.readTag();
        switch (tag_) {
          case 0: return this;
          default: if (!WireFormatNano.parseUnknownField(input, tag_)) return this; break;
          case 10: if (clientInfo == null) clientInfo = new ClientInfo(); input.readMessage(clientInfo); break;
          case 18: if (deviceInfo == null) deviceInfo = new DeviceInfo(); input.readMessage(deviceInfo); break;
          case 26: if (userInfo == null) userInfo = new UserInfo(); input.readMessage(userInfo); break;
        }
      }
    }
  }
}
