/*
 * Requests the red envelope center and the flash sale list with 3, then puts the seckill goods
 * view into its loading state.
 */
package com.selnelin.fdsh.plate.user2.fragment

class RefreshAndLoadAction(val fragment: RedBadCenterFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.mViewModel.fetchRedEnvelopeCenter()
        fragment.mViewModel.getFlashSaleList(3)
        fragment.mBinding.todaySeckillGoodsMsv.showLoading()
    }
}
