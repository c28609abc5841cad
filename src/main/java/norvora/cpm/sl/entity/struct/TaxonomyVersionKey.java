package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key structure.
 */
public final class TaxonomyVersionKey extends Struct<TaxonomyVersionKey> {

  /**
   * Defaults to 0; this key shares its serialVersionUID with the other single long key structs in
   * this package.
   */
  public long taxonomyVersionID = 0;


  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 999795048L;
}
