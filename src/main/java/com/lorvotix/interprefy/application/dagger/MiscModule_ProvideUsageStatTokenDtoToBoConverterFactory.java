/*
 * Supplies UsageStatTokenDtoToBoConverter for injection from a held MiscModule. get and the static
 * proxy both call provideUsageStatTokenDtoToBoConverter and turn a null result into a
 * NullPointerException.
 */
package com.lorvotix.interprefy.application.dagger;

import com.lorvotix.interprefy.model.data.transfer.object.UsageStatTokenDtoToBoConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MiscModule_ProvideUsageStatTokenDtoToBoConverterFactory implements Factory<UsageStatTokenDtoToBoConverter> {

    private final MiscModule module;

    public MiscModule_ProvideUsageStatTokenDtoToBoConverterFactory(MiscModule miscModule) {
        this.module = miscModule;
    }

    @Override
    public UsageStatTokenDtoToBoConverter get() {
        // Each call goes straight to the module with no stored instance, so sharing depends on
        // what the module returns.
        return Preconditions.checkNotNull(this.module.provideUsageStatTokenDtoToBoConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static MiscModule_ProvideUsageStatTokenDtoToBoConverterFactory create(MiscModule miscModule) {
        return new MiscModule_ProvideUsageStatTokenDtoToBoConverterFactory(miscModule);
    }

    public static UsageStatTokenDtoToBoConverter proxyProvideUsageStatTokenDtoToBoConverter(MiscModule miscModule) {
        return Preconditions.checkNotNull(miscModule.provideUsageStatTokenDtoToBoConverter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
