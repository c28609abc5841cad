/*
 * Data access for attendance payment evidence, built on the shared StandardDAOImpl. A single
 * static adapter maps between the entity and its stored details, and one search looks the evidence
 * up by provider roster line item.
 */
package norvora.financial.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.AttendancePaymentEvidenceAdapter;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class AttendancePaymentEvidenceDAOImpl
    extends StandardDAOImpl<AttendancePaymentEvidence,AttendancePaymentEvidenceDtls>
    implements AttendancePaymentEvidenceDAO{

  protected static final AttendancePaymentEvidenceAdapter adapter =
    new AttendancePaymentEvidenceAdapter();
  protected AttendancePaymentEvidenceDAOImpl() {
    super((EntityAdapter) adapter, AttendancePaymentEvidence.class);
  }



  public Set<AttendancePaymentEvidence> searchByProviderRosterLineItem(ProviderRosterLineItemKey key){

    // Searches by the key's providerRosterLineItemID and wraps the rows the adapter returns as
    // entity objects through newSet.
    return newSet(adapter.searchByProviderRosterLineItem(key.providerRosterLineItemID));

  }


}
