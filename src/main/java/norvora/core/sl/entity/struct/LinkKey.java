package norvora.core.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: link.
 */
public final class LinkKey extends Struct<LinkKey> {

  /**
   * Kept fixed so this key, which has no fields, still reads from older streams.
   */
  private static final long serialVersionUID = -1942901860L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public LinkKey() {
  }

}
