/*
 * Holds one piece of text for one locale code, tied to a serviceOfferingID. All three fields start
 * at zero or empty.
 */
package norvora.cpm.sl.entity.struct;

public final class LocalizableNameTextTranslation extends
  norvora.util.type.struct.Struct<LocalizableNameTextTranslation> {

  public long serviceOfferingID;

  public String localeCode;

  public String text;

  public LocalizableNameTextTranslation() {

    super();

    this.serviceOfferingID = 0L;
    this.localeCode = "";
    this.text = "";

  }

  private static final long serialVersionUID = -194344766L;

}
