/*
 * Maps a participant's concern role type to the page address of its home or details tab and adds
 * the participant's concernRoleID as a query parameter. Each known role type selects a fixed page
 * name or a shared constant. Information providers need a database read, because their type code
 * chooses between two pages. Role types with no branch here are passed unchanged to the core
 * implementation, whose result is returned as is.
 */
package norvora.cpm.sl.impl;

import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.INFORMATIONPROVIDERTYPEEntry;
import norvora.core.fact.InformationProviderFactory;
import norvora.core.intf.InformationProvider;
import norvora.core.sl.struct.ClientPageURL;
import norvora.core.struct.ConcernRoleIDType;
import norvora.core.struct.InformationProviderDtls;
import norvora.core.struct.InformationProviderKey;
import norvora.cpm.impl.CPMConstants;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

public class ParticipantTab extends norvora.core.sl.impl.ParticipantTab {

  /**
   * @see norvora.core.sl.impl.ParticipantTab#resolveParticipantTabPageURL
   * (norvora.core.struct.ConcernRoleIDType)
   */
  public ClientPageURL resolveParticipantTabPageURL(
    final ConcernRoleIDType details) throws AppException,
      InformationalException {

    final ClientPageURL clientPageURL = new ClientPageURL();

    // Each branch compares the code constant against the incoming value, so a null concernRoleType
    // matches no branch and goes to the core implementation instead of throwing here.
    if (CONCERNROLETYPEEntry.PERSON.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "Person_homeTabDetailsPreviewPage.do";

    } else if (CONCERNROLETYPEEntry.PROSPECTPERSON.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "ProspectPerson_homeTabDetailsPreviewPage.do";

    } else if (CONCERNROLETYPEEntry.EMPLOYER.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "Employer_homeDetailsPreviewPage.do";

    } else if (CONCERNROLETYPEEntry.PROSPECTEMPLOYER.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "ProspectEmployer_homeTabDetailsPreviewPage.do";

    } else if (CONCERNROLETYPEEntry.PRODUCTPROVIDER.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "ProductProvider_tabDetailsPage.do";

    } else if (CONCERNROLETYPEEntry.SERVICESUPPLIER.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "ServiceSupplier_homeTabDetailsPage.do";

    } else if (CONCERNROLETYPEEntry.UTILITY.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "Utility_homeTabDetailsPage.do";
    } else if (CONCERNROLETYPEEntry.PROVIDER.getCode().equals(
      details.concernRoleType)) {

      // Provider and provider group pages come from CPMConstants rather than literals, so any
      // change to those names is made there.
      clientPageURL.pageURL = CPMConstants.gkProviderTabDetailsPage;

    } else if (CONCERNROLETYPEEntry.PROVIDERGROUP.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = CPMConstants.gkProviderGroupTabDetailsPage;
    } else if (CONCERNROLETYPEEntry.INFORMATIONPROVIDER.getCode().equals(
      details.concernRoleType)) {
      // Only this role type reads stored data: the information provider record found by
      // concernRoleID decides the page, and any exception from read is passed up to the caller.
      final InformationProvider informationalProviderObj = InformationProviderFactory
        .newInstance();

      final InformationProviderKey informationProviderKey = new InformationProviderKey();

      informationProviderKey.concernRoleID = details.concernRoleID;

      final InformationProviderDtls informationProviderDtls = informationalProviderObj
        .read(informationProviderKey);
      // Only the educational institute type code gets its own page; every other type code, null
      // included, gets the generic information provider page.
      if (INFORMATIONPROVIDERTYPEEntry.EDUINSTITUTE.getCode()
        .equals(informationProviderDtls.typeCode)) {
        clientPageURL.pageURL = "EducationalInstitute_homeTabDetailsPage.do";
      } else {
        clientPageURL.pageURL = "InformationProvider_homeTabDetailsPage.do";
      }

    } else if (CONCERNROLETYPEEntry.EXTERNALPARTY.getCode().equals(
      details.concernRoleType)) {

      clientPageURL.pageURL = "ExternalParty_homeTabDetailsPage.do";

    } else {
      // The core implementation resolves the page when none of the role types match
      return super.resolveParticipantTabPageURL(details);
    }

    // Reached by every matched branch, since the core fallback returns early; for example, PERSON
    // with concernRoleID 101 gives "Person_homeTabDetailsPreviewPage.do?concernRoleID=101".
    clientPageURL.pageURL += "?concernRoleID=" + details.concernRoleID;

    return clientPageURL;
  }
}
