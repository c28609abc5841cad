/*
 * Holds one in-edit index row: its id, an indexingXML string, the taxonomyVersionID it belongs to
 * and a version number, all starting at zero or empty.
 */
package norvora.cpm.sl.entity.struct;

public final class POTaxonomyInEditIndexDtls extends
  norvora.util.type.struct.Struct<POTaxonomyInEditIndexDtls> {

  public long inEditIndexID;

  public String indexingXML;

  public long taxonomyVersionID;

  public int versionNo;

  public POTaxonomyInEditIndexDtls() {

    super();

    this.inEditIndexID = 0L;
    this.indexingXML = "";
    this.taxonomyVersionID = 0L;
    this.versionNo = 0;

  }

  private static final long serialVersionUID = 1452020771L;

}
