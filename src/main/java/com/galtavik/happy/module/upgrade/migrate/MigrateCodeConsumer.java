/*
 * Handles a successful migrate-code response for MigrateViewModel. It first writes the encoded
 * payload to the clipboard, then posts the raw code to migrateCodeLiveData. Later calls to
 * requestMigrateCode reuse that code instead of asking the server again.
 */
package com.galtavik.happy.module.upgrade.migrate;

import io.reactivex.functions.Consumer;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class MigrateCodeConsumer implements Consumer<VCProto.GetMigrateCodeResponse> {

    public final MigrateViewModel viewModel;

    public MigrateCodeConsumer(MigrateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(VCProto.GetMigrateCodeResponse response) {
        viewModel.clipboardHolder.setMigrateCode(response, viewModel.packageName);
        viewModel.migrateCodeLiveData.setValue(response.migrateCode);
    }
}
