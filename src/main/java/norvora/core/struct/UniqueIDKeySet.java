package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: unique ID key set.
 */
public final class UniqueIDKeySet extends Struct<UniqueIDKeySet> {

  /**
   * The key set name.
   */
  public String keySetName;

  private static final long serialVersionUID = 1438052782L;

  /**
   * No field is left unset: strings empty.
   */
  public UniqueIDKeySet() {

    // The key set name starts empty rather than null.
    keySetName = "";
  }

}
