package norvora.cpm.sl.entity.struct;

/**
 *
 * Index struct for one column
 */
public final class ContrtStatHsCntractVersnIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContrtStatHsCntractVersnIDIdx> {

  // Value members for ContrtStatHsCntractVersnIDIdx
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
