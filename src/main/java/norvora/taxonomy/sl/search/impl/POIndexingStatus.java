/*
 * Mutable holder for an index status string, which the link listener reads from the entity
 * context.
 */
package norvora.taxonomy.sl.search.impl;

public class POIndexingStatus {
  
  protected String indexStatus;

  public String getIndexStatus() {
    return indexStatus;
  }

  public void setIndexStatus(String indexStatus) {
    this.indexStatus = indexStatus;
  }

}
