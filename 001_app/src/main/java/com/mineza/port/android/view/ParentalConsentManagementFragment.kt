/*
 * Shows and changes a parent's consent for a minor. onCreateView loads the parent join by argUid
 * and passes it to show, which makes it the binding's entity and fills in the name, the consent
 * state and the relationship options. The approve and decline buttons call changeConsent, which
 * edits that same entity object in place, stores it with replicateChange and shows it again, so
 * the screen reflects the stored status.
 */
package com.mineza.port.android.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentParentalConsentManagementBinding
import bindingadapters.IdOptionBindingAdapters
import com.mineza.lib.db.entities.PersonParentJoinWithMinorPerson
import com.qualetec.mineza.R
import kotlinx.coroutines.launch
import options.IdOption

/**
 * A parent's consent to a minor's account (argument [ARG_ENTITY_UID]: the parent join): the minor's name, the state
 * of the consent and the parent's relationship; approve or decline stores the consent (and the relationship).
 */
class ParentalConsentManagementFragment : Fragment(), PersonParentJoinView {

    private lateinit var binding: FragmentParentalConsentManagementBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parental_consent_management, container, false)
        binding.setController(this)
        binding.mApproveButton.setOnClickListener { changeConsent(STATUS_APPROVED) }
        binding.mRejectButton.setOnClickListener { changeConsent(STATUS_DECLINED) }
        // If no join is found, show(null) leaves the name empty, reads the state as pending and
        // passes relationship 0.
        viewLifecycleOwner.lifecycleScope.launch { show(appDatabase.personParentJoinDao.findWithMinorPerson(argUid())) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setFab(R.string.add, null)
    }

    private fun show(parentJoin: PersonParentJoinWithMinorPerson?) {
        binding.setEntity(parentJoin)
        binding.mTitleView.text = parentJoin?.minorPerson?.fullName()
        // Any status other than 1 or 2, null included, reads as pending.
        binding.mDescriptionView.setText(when (parentJoin?.ppjStatus) {
            STATUS_APPROVED -> R.string.consent_approved
            STATUS_DECLINED -> R.string.consent_declined
            else -> R.string.consent_pending
        })
        // Options carry ids 1, 2 and 4; a join with no relationship passes 0, which matches none
        // of them.
        IdOptionBindingAdapters.setOptions(binding.mRelationEdit, listOf(IdOption(getString(R.string.mother), RELATIONSHIP_MOTHER),
            IdOption(getString(R.string.father), RELATIONSHIP_FATHER), IdOption(getString(R.string.guardian), RELATIONSHIP_OTHER)),
            parentJoin?.ppjRelationship ?: 0)
    }

    private fun changeConsent(status: Int) {
        // Until the load has set the entity this returns, so clicks made before then do nothing.
        val parentJoin = binding.entity ?: return
        parentJoin.ppjStatus = status
        // The relationship is read from the selector at click time, so a changed selection is
        // stored together with the consent.
        parentJoin.ppjRelationship = IdOptionBindingAdapters.getSelectedId(binding.mRelationEdit)
        // The timestamp is set on both approve and decline.
        parentJoin.ppjApprovalTiemstamp = System.currentTimeMillis()
        viewLifecycleOwner.lifecycleScope.launch {
            appDatabase.personParentJoinDao.replicateChange(parentJoin)
            // Showing the join again updates the status text to the new value.
            show(parentJoin)
        }
    }

    companion object {
        const val STATUS_APPROVED = 1

        const val STATUS_DECLINED = 2

        const val RELATIONSHIP_MOTHER = 1

        const val RELATIONSHIP_FATHER = 2

        const val RELATIONSHIP_OTHER = 4
    }
}
