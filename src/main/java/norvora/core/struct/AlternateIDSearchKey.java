package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: alternate ID search.
 */
public final class AlternateIDSearchKey extends Struct<AlternateIDSearchKey> {

  /**
   * The alternate ID.
   */
  public String alternateID;

  private static final long serialVersionUID = -1911231199L;

  /**
   * No field is left unset: strings empty.
   */
  public AlternateIDSearchKey() {

    // Empty, not null, so an unset ID can be compared without a null check.
    alternateID = "";
  }

}
