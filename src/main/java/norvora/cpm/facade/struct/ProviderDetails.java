/*
 * Holds a code-and-description pair, with a long code and a string description that start as zero
 * and empty.
 */
package norvora.cpm.facade.struct;

public final class ProviderDetails extends
  norvora.util.type.struct.Struct<ProviderDetails> {
  
  public long code;
  
  public String description;
  
  public ProviderDetails() {
    this.code = 0L;
    this.description = "";
  }
  
  private static final long serialVersionUID = 137040931L;
  
}
