package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TaxonomyVersionDataKey extends Struct<TaxonomyVersionDataKey> {

  /**
   * Defaults to 0, so a key built but never filled still holds a usable long rather than failing
   * on access.
   */
  public long taxonomyVersionDataID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
