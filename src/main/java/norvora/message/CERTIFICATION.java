package norvora.message;

import norvora.util.message.CatEntry;

/**
 * Message catalog CERTIFICATION: the entries that the project names. The text of an entry is the
 * line {@code CERTIFICATION.<entry>} of {@code messages.properties}, with {@code %1$s} ... for its
 * arguments.
 */
public final class CERTIFICATION {

  /** The certification of a member certification has been canceled (argument: its type). */
  public static final CatEntry ERR_MEMBER_CERTIFICATION_CERTIFICATION_CANCELLED =
    new CatEntry("CERTIFICATION", "ERR_MEMBER_CERTIFICATION_CERTIFICATION_CANCELLED");

  /**
   * The class holds constants only; the private constructor blocks instances.
   */
  private CERTIFICATION() {
  }
}
