package norvora.cpm.sl.entity.struct;

/**
 * Key used to count clients served for a resource
 */
public final class CountClientsServedKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CountClientsServedKey> {

  // Value members for CountClientsServedKey
  public long resourceID = 0L;
  public String recordStatus = "";
  /**
   * Defaults to false until set.
   */
  public boolean placementPmtInd = false;

  // Serializable
  private static final long serialVersionUID = -1624056546L;

}
