package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  providerEnquiryID index structure.
 */
public final class ProviderProviderEnquiryIDIdx extends Struct<ProviderProviderEnquiryIDIdx> {

  /**
   * The identifier of the ProviderEnquiry.
   */
  public long providerEnquiryID = 0;

  /**
   * Fixes the serialized form; other single-ID structs share this value, which is valid because it
   * is checked per class.
   */
  private static final long serialVersionUID = 999795048L;

}
