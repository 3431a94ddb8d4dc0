package com.galtavik.happy.module.download.message;

import downloader.DownloadUtils;

import validation.Checks;

/**
 * Wraps a snapshot whose status is -3 and reports the block complete status.
 */
public interface BlockCompleteMessage {
    /**
     * Get target snapshot represent this message.
     *
     * @return Target message snapshot.
     */
    MessageSnapshot getSnapshot();

    /**
     * Wraps a snapshot whose status is -3 but reports status 4 itself. The wrapped snapshot keeps
     * its own status.
     */
    class BlockCompleteMessageImpl extends MessageSnapshot implements BlockCompleteMessage {

        private final MessageSnapshot snapshot;

        public BlockCompleteMessageImpl(MessageSnapshot snapshot) {
            super(snapshot.id);
            // Only a snapshot with status -3 may be wrapped; the message names the id and status
            // that failed the check.
            Checks.verify(DownloadUtils.formatString("can't create the block complete message for id[%d], status[%d]",
                    snapshot.id, snapshot.getStatus()), snapshot.getStatus() == -3);
            this.snapshot = snapshot;
        }

        @Override
        public MessageSnapshot getSnapshot() {
            return snapshot;
        }

        @Override
        public byte getStatus() {
            return 4;
        }
    }
}
