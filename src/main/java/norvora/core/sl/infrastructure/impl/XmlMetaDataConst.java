package norvora.core.sl.infrastructure.impl;

/**
 * The element and attribute names of the XML that describes navigation menus (for the tabs of
 * pages): a navigation menu holds items, each with a page, a type, a description and
 * parameters (name and value).
 */
public final class XmlMetaDataConst {

  /** The root element of a navigation menu. */
  public static final String kNavigationMenu = "navigation-menu";

  /** An item of a menu. */
  public static final String kItem = "item";

  /** A parameter of an item. */
  public static final String kParam = "param";

  /** The attribute naming the page an item opens. */
  public static final String kPageID = "pageID";

  /** The attribute holding the description of an item. */
  public static final String kDesc = "desc";

  /** The attribute holding the type of an item. */
  public static final String kType = "type";

  /** The type of an item that opens a case. */
  public static final String kTypeCase = "case";

  /** The attribute naming a parameter. */
  public static final String kName = "name";

  /** The attribute holding the value of a parameter. */
  public static final String kValue = "value";

  /**
   * Private, so no instance is made. The values must match the element and attribute names in the
   * menu XML exactly, or those elements and attributes are not found.
   */
  private XmlMetaDataConst() {
  }
}
