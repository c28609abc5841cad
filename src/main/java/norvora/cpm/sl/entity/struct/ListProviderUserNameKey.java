/*
 * Combines addressLine1Type and userName strings with a primaryCategoryInd flag. A new instance
 * has empty strings and the flag false.
 */
package norvora.cpm.sl.entity.struct;

public final class ListProviderUserNameKey extends
  norvora.util.type.struct.Struct<ListProviderUserNameKey> {

  public String addressLine1Type;

  public String userName;

  public boolean primaryCategoryInd;

  public ListProviderUserNameKey() {

    super();

    this.addressLine1Type = "";
    this.userName = "";
    this.primaryCategoryInd = false;

  }

  private static final long serialVersionUID = -1225916666L;

}
