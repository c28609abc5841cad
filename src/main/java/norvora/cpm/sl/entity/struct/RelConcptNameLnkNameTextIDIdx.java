/*
 * Holds one long nameTextID as an index value; it reads as zero until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class RelConcptNameLnkNameTextIDIdx extends norvora.util.type.struct.Struct<RelConcptNameLnkNameTextIDIdx> {

  /**
   * Default constructor
   */
  public RelConcptNameLnkNameTextIDIdx() {

    nameTextID = 0L;
  }

  public long nameTextID;

  private static final long serialVersionUID = 999795048L;

}
