package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOCLIENTMERGE: the entries that the project names. The text of an entry is the
 * line {@code BPOCLIENTMERGE.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class BPOCLIENTMERGE {

  /** Create product delivery duplicate client. */
  public static final CatEntry ERR_CREATE_PRODUCT_DELIVERY_DUPLICATE_CLIENT =
    new CatEntry("BPOCLIENTMERGE", "ERR_CREATE_PRODUCT_DELIVERY_DUPLICATE_CLIENT");

  /**
   * The class holds constants only; the private constructor blocks instances.
   */
  private BPOCLIENTMERGE() {
  }
}
