package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.ProviderSpecialtyDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyDtls;
import norvora.cpm.sl.entity.struct.ProviderSpecialtyKey;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSpecialtyDAO;
import norvora.provider.impl.SPECIALTYTYPEEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.DateRange;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the specialties of providers: creating, changing, viewing and cancelling a
 * specialty, and listing the specialties of a provider.
 */
public abstract class ProviderSpecialty extends norvora.cpm.facade.base.ProviderSpecialty {

  /**
   * Reads and creates the specialties.
   */
  @Inject
  protected ProviderSpecialtyDAO providerSpecialtyDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Fills the injected fields.
   */
  public ProviderSpecialty() {

    // The injected fields are set by this call, not by Guice constructing the facade; both DAOs
    // stay null until it returns.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Creates a specialty of a provider.
   *
   * @param details the details of the specialty.
   * @return the key of the specialty created.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSpecialtyKey createSpecialty(final ProviderSpecialtyDtls details)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderSpecialty specialty = providerSpecialtyDAO.newInstance();

    // The provider is set only on create; setDetails never touches it, so providerConcernRoleID is
    // ignored by modifySpecialty.
    specialty.setProvider(providerDAO.get(details.providerConcernRoleID));
    setDetails(specialty, details);
    // The key is taken after insert, so it is the ID of the stored specialty.
    specialty.insert();

    final ProviderSpecialtyKey key = new ProviderSpecialtyKey();

    key.providerSpecialtyID = specialty.getID();
    return key;
  }

  /**
   * Changes the specialty type, period and comments of a specialty.
   *
   * @param details the new details, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifySpecialty(final ProviderSpecialtyDtls details)
    throws AppException, InformationalException {

    final norvora.provider.impl.ProviderSpecialty specialty = providerSpecialtyDAO.get(
      details.providerSpecialtyID);

    setDetails(specialty, details);
    // The version number read by the page is passed with the change, so a specialty changed since
    // then is not overwritten silently.
    specialty.modify(details.versionNo);
  }

  /**
   * Reads a specialty.
   *
   * @param key the key of the specialty.
   * @return the details of the specialty.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSpecialtyDtls viewSpecialty(final ProviderSpecialtyKey key)
    throws AppException, InformationalException {

    return toDtls(providerSpecialtyDAO.get(key.providerSpecialtyID));
  }

  /**
   * Lists the specialties of a provider, latest start date first.
   *
   * @param key the provider.
   * @return the specialties.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderSpecialtyDetailsList listProviderSpecialties(final ProviderKey key)
    throws AppException, InformationalException {

    // The specialties are sorted in a copy, which leaves the list returned by searchBy unchanged.
    final List<norvora.provider.impl.ProviderSpecialty> specialties =
      new ArrayList<norvora.provider.impl.ProviderSpecialty>(
        providerSpecialtyDAO.searchBy(providerDAO.get(key.providerConcernRoleID)));

    // Latest start date first; List.sort is stable, so equal start dates keep the search order. A
    // null start date would throw NullPointerException.
    specialties.sort(Comparator.comparing(
      (norvora.provider.impl.ProviderSpecialty specialty) -> specialty.getDateRange().start())
      .reversed());

    final ProviderSpecialtyDetailsList list = new ProviderSpecialtyDetailsList();

    for (final norvora.provider.impl.ProviderSpecialty specialty : specialties) {
      list.providerSpecialtyDtls.addRef(toDtls(specialty));
    }
    return list;
  }

  /**
   * Cancels a specialty.
   *
   * @param details the key of the specialty and the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void cancelSpecialty(final KeyVersionDetails details)
    throws AppException, InformationalException {

    providerSpecialtyDAO.get(details.id).cancel(details.version);
  }

  /**
   * Sets the specialty type, period and comments from the details.
   *
   * @param specialty the specialty to change.
   * @param details the details given.
   */
  protected void setDetails(final norvora.provider.impl.ProviderSpecialty specialty,
    final ProviderSpecialtyDtls details) {

    // The specialty arrives as a code-table code and is stored as its entry.
    specialty.setSpecialty(SPECIALTYTYPEEntry.get(details.specialty));
    specialty.setDateRange(new DateRange(details.startDate, details.endDate));
    specialty.setComments(details.comments);
  }

  /**
   * Copies a specialty into its details struct.
   *
   * @param specialty the specialty.
   * @return its details.
   */
  protected ProviderSpecialtyDtls toDtls(final norvora.provider.impl.ProviderSpecialty specialty) {

    final ProviderSpecialtyDtls dtls = new ProviderSpecialtyDtls();

    dtls.providerSpecialtyID = specialty.getID();
    dtls.providerConcernRoleID = specialty.getProvider().getID();
    dtls.specialty = specialty.getSpecialty().getCode();
    dtls.startDate = specialty.getDateRange().start();
    dtls.endDate = specialty.getDateRange().end();
    dtls.comments = specialty.getComments();
    // The record status is the lifecycle state's code.
    dtls.recordStatus = specialty.getLifecycleState().getCode();
    dtls.versionNo = specialty.getVersionNo();
    return dtls;
  }
}
