/*
 * Pairs a taxonomy term ID with an isInEditVersion flag; a new instance holds ID 0 and false.
 */
package norvora.cpm.sl.struct;

public final class ParentTermDetails extends norvora.util.type.struct.Struct<ParentTermDetails> {
  public long taxonomyTermID;
  public boolean isInEditVersion;
  
  public ParentTermDetails() {
    super();
    taxonomyTermID = 0;
    isInEditVersion = false;
  }
  
  
  private static final long serialVersionUID = 1220759148;
}
