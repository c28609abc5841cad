/*
 * Holds one long taxonomyVersionID as an index value, set to zero by the constructor.
 */
package norvora.cpm.sl.entity.struct;

public final class ReltConcptElemntTaxnmyVrIDIdx
  extends
    norvora.util.type.struct.Struct<ReltConcptElemntTaxnmyVrIDIdx> {

  public ReltConcptElemntTaxnmyVrIDIdx() {

    taxonomyVersionID = 0L;
  }

  public long taxonomyVersionID;

  private static final long serialVersionUID = 999795048L;

}
