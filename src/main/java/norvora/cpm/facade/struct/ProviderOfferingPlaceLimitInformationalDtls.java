/*
 * Pairs a provider offering place limit key with a list of informational messages, so a caller
 * receives the record's key and any messages raised in a single value.
 */
package norvora.cpm.facade.struct;

import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.sl.entity.struct.ProviderOfferingPlaceLimitKey;

public final class ProviderOfferingPlaceLimitInformationalDtls extends norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitInformationalDtls>  {

  /**
   * informationalMsgDtlsList
   */
  public InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();

  /**
   * providerOfferingPlaceLimitKey
   */
  public ProviderOfferingPlaceLimitKey providerOfferingPlaceLimitKey = new ProviderOfferingPlaceLimitKey();

/**
 * Java serialization compares this value when reading instances back.
 */
private static final long serialVersionUID = -1478920813L;
}
