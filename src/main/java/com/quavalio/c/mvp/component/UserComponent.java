package com.quavalio.c.mvp.component;

import com.quavalio.c.AdvanceRundsActivity;
import com.quavalio.c.AdvanceRundsInfoActivity;
import com.quavalio.c.AdvanceRundsRechargeActivity;
import com.quavalio.c.AdvanceRundsWithdrawActivity;
import com.quavalio.c.AdvanceRundsWithdrawInfoActivity;
import com.quavalio.c.AlipayAccountActivity;
import com.quavalio.c.AlipayAccountEditActivity;
import com.quavalio.c.AlipayActivity;
import com.quavalio.c.AlipayAuthActivity;
import com.quavalio.c.AlipayEditActivity;
import com.quavalio.c.ApplyBeeActivity;
import com.quavalio.c.BalanceActivity;
import com.quavalio.c.BalanceDetailActivity;
import com.quavalio.c.BalanceInfoActivity;
import com.quavalio.c.BalanceRechargeActivity;
import com.quavalio.c.BalanceWithDrawActivity;
import com.quavalio.c.BlackListActivity;
import com.quavalio.c.ChangeTelValidateActivity;
import com.quavalio.c.ChangeTellActivity;
import com.quavalio.c.ComplainActivity;
import com.quavalio.c.DakuanAnswerActivity;
import com.quavalio.c.ForgetPayPwdActivity;
import com.quavalio.c.InstantSheetFragment;
import com.quavalio.c.IntegralActivity;
import com.quavalio.c.InvitationActivity;
import com.quavalio.c.InvitationWithDrawActivity;
import com.quavalio.c.KeepAcountBillActivity;
import com.quavalio.c.KeepAcountBillInfoActivity;
import com.quavalio.c.KnowledgeActivityt;
import com.quavalio.c.LoginActivity;
import com.quavalio.c.LongGrabOrderFragment;
import com.quavalio.c.MainActivity;
import com.quavalio.c.MessageInfoActivity;
import com.quavalio.c.MineFragment;
import com.quavalio.c.MineGrabOrderActivity;
import com.quavalio.c.NearBusinessFragment;
import com.quavalio.c.NearbyFragment;
import com.quavalio.c.NickNameActivity;
import com.quavalio.c.OpenLocationActivity;
import com.quavalio.c.OrderInfoActivity;
import com.quavalio.c.OrderSignActivity;
import com.quavalio.c.OrderStartingFragment;
import com.quavalio.c.OrderUnAppraiseFragment;
import com.quavalio.c.OrderUnConfirmFragment;
import com.quavalio.c.OrderUnStartFragment;
import com.quavalio.c.OrderWholeActivity;
import com.quavalio.c.PayPwdEditActivity;
import com.quavalio.c.PersonalStatisticsActivity;
import com.quavalio.c.PhotoInfoActivity;
import com.quavalio.c.PhotoViewActivity;
import com.quavalio.c.RankingListActivity;
import com.quavalio.c.SchoolChooseActivity;
import com.quavalio.c.SearchActivity;
import com.quavalio.c.SenseOfServiceActivity;
import com.quavalio.c.SettingActivity;
import com.quavalio.c.ShopGrabOrderListActivity;
import com.quavalio.c.ShopInfoActivity;
import com.quavalio.c.ShopLocationActivity;
import com.quavalio.c.ShortGrabOrderFragment;
import com.quavalio.c.ShortTermFragment;
import com.quavalio.c.SignListActivity;
import com.quavalio.c.SplashActivity;
import com.quavalio.c.SuggestionActivity;
import com.quavalio.c.UserInfoEditActivity;
import com.quavalio.c.ValidateIdentityCardActivity;
import com.quavalio.c.mvp.core.ActionScope;
import com.quavalio.c.ui.HomeTwoFragment;

@ActionScope
public interface UserComponent {
    /**
     * Overloads are picked by static type, so a subclass passed as its parent type only gets the
     * parent's fields injected.
     */
    void inject(SplashActivity activity);
    void inject(LoginActivity activity);
    void inject(MainActivity activity);
    void inject(SearchActivity activity);
    void inject(NearbyFragment fragment);
    void inject(OrderSignActivity activity);
    void inject(HomeTwoFragment fragment);
    void inject(ShortTermFragment fragment);
    void inject(OrderInfoActivity activity);
    void inject(SignListActivity activity);
    void inject(KnowledgeActivityt activity);
    void inject(NearBusinessFragment fragment);
    void inject(DakuanAnswerActivity activity);
    void inject(MessageInfoActivity activity);
    void inject(ShortGrabOrderFragment fragment);
    void inject(LongGrabOrderFragment fragment);
    void inject(InstantSheetFragment fragment);
    void inject(BlackListActivity activity);
    /**
     * The parameter name differs from the others but has no effect on dispatch.
     */
    void inject(MineFragment Fragment);
    void inject(BalanceActivity activity);
    void inject(BalanceDetailActivity activity);
    void inject(BalanceRechargeActivity activity);
    void inject(ForgetPayPwdActivity activity);
    void inject(PayPwdEditActivity activity);
    void inject(BalanceWithDrawActivity activity);
    void inject(AdvanceRundsActivity activity);
    void inject(AdvanceRundsInfoActivity activity);
    void inject(AdvanceRundsRechargeActivity activity);
    void inject(AdvanceRundsWithdrawInfoActivity activity);
    void inject(AdvanceRundsWithdrawActivity activity);
    void inject(BalanceInfoActivity activity);
    void inject(SettingActivity activity);
    void inject(ComplainActivity activity);
    void inject(OrderStartingFragment fragment);
    void inject(OrderUnStartFragment fragment);
    void inject(OrderUnConfirmFragment fragment);
    void inject(OrderUnAppraiseFragment fragment);
    void inject(OrderWholeActivity activity);
    void inject(MineGrabOrderActivity activity);
    void inject(SenseOfServiceActivity activity);
    void inject(KeepAcountBillActivity activity);
    void inject(KeepAcountBillInfoActivity activity);
    void inject(ShopInfoActivity activity);
    void inject(InvitationActivity activity);
    void inject(InvitationWithDrawActivity activity);
    void inject(NickNameActivity activity);
    void inject(SchoolChooseActivity activity);
    void inject(UserInfoEditActivity activity);
    void inject(ValidateIdentityCardActivity activity);
    void inject(ApplyBeeActivity activity);
    void inject(ShopGrabOrderListActivity activity);
    void inject(ShopLocationActivity activity);
    void inject(OpenLocationActivity activity);
    //支付宝
    void inject(AlipayAccountActivity activity);
    void inject(AlipayAccountEditActivity activity);
    void inject(AlipayActivity activity);
    void inject(AlipayAuthActivity activity);
    void inject(AlipayEditActivity activity);
    //积分
    void inject(IntegralActivity activity);
    void inject(ChangeTelValidateActivity activity);
    void inject(ChangeTellActivity activity);
    void inject(PersonalStatisticsActivity activity);
    void inject(PhotoInfoActivity activity);
    void inject(PhotoViewActivity activity);
    void inject(RankingListActivity activity);
    void inject(SuggestionActivity activity);
}
