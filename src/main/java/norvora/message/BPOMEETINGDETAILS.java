package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog BPOMEETINGDETAILS: the entries that the project names. The text of an entry is
 * the line {@code BPOMEETINGDETAILS.<entry>} of {@code messages.properties}, with {@code %1$s} ...
 * for its arguments.
 */
public final class BPOMEETINGDETAILS {

  /** PDF generation unexpected error. */
  public static final CatEntry ERR_PDF_GENERATION_UNEXPECTED_ERROR =
    new CatEntry("BPOMEETINGDETAILS", "ERR_PDF_GENERATION_UNEXPECTED_ERROR");

  /**
   * The class holds constants only; the private constructor blocks instances.
   */
  private BPOMEETINGDETAILS() {
  }
}
