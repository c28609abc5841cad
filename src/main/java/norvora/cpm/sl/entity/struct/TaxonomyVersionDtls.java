package norvora.cpm.sl.entity.struct;

import norvora.util.type.Blob;
import norvora.util.type.struct.Struct;

/**
 * Details structure.
 */
public final class TaxonomyVersionDtls extends Struct<TaxonomyVersionDtls> {

  /**
   * Every field starts at a non-null default, including Blob.kEmptyBlob and an empty country, so a
   * fresh instance has no nulls.
   */
  public long nameTextID = 0;

  public String version = "";

  public long taxonomyVersionID = 0;

  /**
   * Starts as Blob.kEmptyBlob, not null, so code reading an unset record sees an empty blob.
   */
  public Blob taxonomyXSD = Blob.kEmptyBlob;

  public String country = "";

  public boolean customVersionInd = false;

  /**
   * Specifies the serial version UID for this class. If this serialVersionUID
   * does not match the serialVersionUID of a previously serialized class, an
   * InvalidClassException occurs.
   */
   private static final long serialVersionUID = 1758027726L;
}
