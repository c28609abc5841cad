package norvora.cpm.facade.struct;

/**
 * Lookup key for an icon, given as a locale and an icon name.
 */
public final class IconKey
  extends norvora.util.type.struct.Struct<IconKey> {

  /** The locale. */
  public String locale = "";

  /** The name of icon */
  public String iconName = "";

  private static final long serialVersionUID = -552084634L;
}
