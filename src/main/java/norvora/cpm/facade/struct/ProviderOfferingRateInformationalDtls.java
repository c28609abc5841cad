/*
 * Pairs a provider offering rate key with a list of informational messages, so a caller receives
 * the rate's key and any messages in one value.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingRateKey;

public final class ProviderOfferingRateInformationalDtls extends norvora.util.type.struct.Struct<ProviderOfferingRateInformationalDtls>  {

  /**
   * informationalMsgDtlsList
   */
  public InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();

  /**
   * providerOfferingRateKey
   */
  public ProviderOfferingRateKey providerOfferingRateKey = new ProviderOfferingRateKey();

/**
 * Java serialization compares this value when reading instances back.
 */
private static final long serialVersionUID = -1039424342L;
}
