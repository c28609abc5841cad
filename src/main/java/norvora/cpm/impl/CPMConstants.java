package norvora.cpm.impl;

/**
 * Constants of the provider-management application that several of its parts share. The class
 * only holds constants and is never instantiated.
 */
public abstract class CPMConstants {

  /**
   * The home tab page of a provider, opened for a participant whose concern role type is
   * provider. The caller appends the concern role ID as a page parameter.
   */
  public static final String gkProviderTabDetailsPage = "Provider_tabDetailsPage.do";

  /**
   * The home tab page of a provider group, opened for a participant whose concern role type is
   * provider group. The caller appends the concern role ID as a page parameter.
   */
  public static final String gkProviderGroupTabDetailsPage =
    "ProviderGroup_tabDetailsPage.do";

  /**
   * Not instantiated; the class holds constants only.
   */
  protected CPMConstants() {
  }
}
