/*
 * Wires a shared ClientPresenter into the app's activities and fragments through a component built
 * from a UserModule. A caller gets a Builder from builder(), must supply a non-null UserModule,
 * and then calls build(). The constructor runs initialize, which wraps the module's presenter
 * factory in a memoizing DoubleCheck provider. It then hands that one provider to a members
 * injector for each screen type that has injected members. Each inject overload either delegates
 * to its stored injector or to MembersInjectors.noOp(), which leaves the screen untouched. All
 * fields are assigned once during construction and only read afterwards.
 */
package com.quavalio.c.mvp.component;

import dagger.internal.DoubleCheck;
import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import com.quavalio.c.AdvanceRundsActivity;
import com.quavalio.c.AdvanceRundsActivity_MembersInjector;
import com.quavalio.c.AdvanceRundsInfoActivity;
import com.quavalio.c.AdvanceRundsRechargeActivity;
import com.quavalio.c.AdvanceRundsRechargeActivity_MembersInjector;
import com.quavalio.c.AdvanceRundsWithdrawActivity;
import com.quavalio.c.AdvanceRundsWithdrawActivity_MembersInjector;
import com.quavalio.c.AdvanceRundsWithdrawInfoActivity;
import com.quavalio.c.AlipayAccountActivity;
import com.quavalio.c.AlipayAccountEditActivity;
import com.quavalio.c.AlipayAccountEditActivity_MembersInjector;
import com.quavalio.c.AlipayActivity;
import com.quavalio.c.AlipayAuthActivity;
import com.quavalio.c.AlipayEditActivity;
import com.quavalio.c.ApplyBeeActivity;
import com.quavalio.c.ApplyBeeActivity_MembersInjector;
import com.quavalio.c.BalanceActivity;
import com.quavalio.c.BalanceActivity_MembersInjector;
import com.quavalio.c.BalanceDetailActivity;
import com.quavalio.c.BalanceInfoActivity;
import com.quavalio.c.BalanceRechargeActivity;
import com.quavalio.c.BalanceRechargeActivity_MembersInjector;
import com.quavalio.c.BalanceWithDrawActivity;
import com.quavalio.c.BalanceWithDrawActivity_MembersInjector;
import com.quavalio.c.BlackListActivity;
import com.quavalio.c.BlackListActivity_MembersInjector;
import com.quavalio.c.ChangeTelValidateActivity;
import com.quavalio.c.ChangeTelValidateActivity_MembersInjector;
import com.quavalio.c.ChangeTellActivity;
import com.quavalio.c.ChangeTellActivity_MembersInjector;
import com.quavalio.c.ComplainActivity;
import com.quavalio.c.DakuanAnswerActivity;
import com.quavalio.c.ForgetPayPwdActivity;
import com.quavalio.c.ForgetPayPwdActivity_MembersInjector;
import com.quavalio.c.ForgetPayPwdValidateActivity;
import com.quavalio.c.ForgetPayPwdValidateActivity_MembersInjector;
import com.quavalio.c.InstantSheetFragment;
import com.quavalio.c.InstantSheetFragment_MembersInjector;
import com.quavalio.c.IntegralActivity;
import com.quavalio.c.InvitationActivity;
import com.quavalio.c.InvitationActivity_MembersInjector;
import com.quavalio.c.InvitationWithDrawActivity;
import com.quavalio.c.InvitationWithDrawActivity_MembersInjector;
import com.quavalio.c.KeepAcountBillActivity;
import com.quavalio.c.KeepAcountBillActivity_MembersInjector;
import com.quavalio.c.KeepAcountBillInfoActivity;
import com.quavalio.c.KnowledgeActivityt;
import com.quavalio.c.LoginActivity;
import com.quavalio.c.LoginActivity_MembersInjector;
import com.quavalio.c.LongGrabOrderFragment;
import com.quavalio.c.MainActivity;
import com.quavalio.c.MainActivity_MembersInjector;
import com.quavalio.c.MessageInfoActivity;
import com.quavalio.c.MineFragment;
import com.quavalio.c.MineFragment_MembersInjector;
import com.quavalio.c.MineGrabOrderActivity;
import com.quavalio.c.NearBusinessFragment;
import com.quavalio.c.NearbyFragment;
import com.quavalio.c.NearbyFragment_MembersInjector;
import com.quavalio.c.NickNameActivity;
import com.quavalio.c.NickNameActivity_MembersInjector;
import com.quavalio.c.OpenLocationActivity;
import com.quavalio.c.OrderInfoActivity;
import com.quavalio.c.OrderInfoActivity_MembersInjector;
import com.quavalio.c.OrderSignActivity;
import com.quavalio.c.OrderSignActivity_MembersInjector;
import com.quavalio.c.OrderStartingFragment;
import com.quavalio.c.OrderStartingFragment_MembersInjector;
import com.quavalio.c.OrderUnAppraiseFragment;
import com.quavalio.c.OrderUnAppraiseFragment_MembersInjector;
import com.quavalio.c.OrderUnConfirmFragment;
import com.quavalio.c.OrderUnConfirmFragment_MembersInjector;
import com.quavalio.c.OrderUnStartFragment;
import com.quavalio.c.OrderUnStartFragment_MembersInjector;
import com.quavalio.c.OrderWholeActivity;
import com.quavalio.c.OrderWholeActivity_MembersInjector;
import com.quavalio.c.PayPwdEditActivity;
import com.quavalio.c.PayPwdEditActivity_MembersInjector;
import com.quavalio.c.PersonalStatisticsActivity;
import com.quavalio.c.PhotoInfoActivity;
import com.quavalio.c.PhotoViewActivity;
import com.quavalio.c.RankingListActivity;
import com.quavalio.c.RankingListActivity_MembersInjector;
import com.quavalio.c.SchoolChooseActivity;
import com.quavalio.c.SearchActivity;
import com.quavalio.c.SenseOfServiceActivity;
import com.quavalio.c.SettingActivity;
import com.quavalio.c.SettingActivity_MembersInjector;
import com.quavalio.c.ShopGrabOrderListActivity;
import com.quavalio.c.ShopGrabOrderListActivity_MembersInjector;
import com.quavalio.c.ShopInfoActivity;
import com.quavalio.c.ShopInfoActivity_MembersInjector;
import com.quavalio.c.ShopLocationActivity;
import com.quavalio.c.ShortGrabOrderFragment;
import com.quavalio.c.ShortTermFragment;
import com.quavalio.c.ShortTermFragment_MembersInjector;
import com.quavalio.c.SignListActivity;
import com.quavalio.c.SignListActivity_MembersInjector;
import com.quavalio.c.SplashActivity;
import com.quavalio.c.SuggestionActivity;
import com.quavalio.c.SuggestionActivity_MembersInjector;
import com.quavalio.c.UserInfoEditActivity;
import com.quavalio.c.UserInfoEditActivity_MembersInjector;
import com.quavalio.c.ValidateIdentityCardActivity;
import com.quavalio.c.ValidateIdentityCardActivity_MembersInjector;
import com.quavalio.c.mvp.module.UserModule;
import com.quavalio.c.mvp.module.UserModule_ProvideUserPresenterFactory;
import com.quavalio.c.mvp.presenter.ClientPresenter;
import com.quavalio.c.ui.HomeTwoFragment;
import com.quavalio.c.ui.HomeTwoFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Implements every UserComponent inject overload: 40 overloads delegate to per-type injector
 * fields, and the other 27 route to the shared no-op injector. Those 27 screens therefore need no
 * field of their own.
 */
public final class DaggerUserComponent
implements UserComponent
{
  /**
   * Each injector field is created in initialize from the same presenter provider and is read only
   * by the inject overload for its own type; none is reassigned after construction.
   */
  private MembersInjector<AdvanceRundsActivity> advanceRundsActivityMembersInjector;
  private MembersInjector<AdvanceRundsRechargeActivity> advanceRundsRechargeActivityMembersInjector;
  private MembersInjector<AdvanceRundsWithdrawActivity> advanceRundsWithdrawActivityMembersInjector;
  private MembersInjector<AlipayAccountEditActivity> alipayAccountEditActivityMembersInjector;
  private MembersInjector<ApplyBeeActivity> applyBeeActivityMembersInjector;
  private MembersInjector<BalanceActivity> balanceActivityMembersInjector;
  private MembersInjector<BalanceRechargeActivity> balanceRechargeActivityMembersInjector;
  private MembersInjector<BalanceWithDrawActivity> balanceWithDrawActivityMembersInjector;
  private MembersInjector<BlackListActivity> blackListActivityMembersInjector;
  private MembersInjector<ChangeTelValidateActivity> changeTelValidateActivityMembersInjector;
  private MembersInjector<ChangeTellActivity> changeTellActivityMembersInjector;
  private MembersInjector<ForgetPayPwdActivity> forgetPayPwdActivityMembersInjector;
  private MembersInjector<ForgetPayPwdValidateActivity> forgetPayPwdValidateActivityMembersInjector;
  private MembersInjector<HomeTwoFragment> homeTwoFragmentMembersInjector;
  private MembersInjector<InstantSheetFragment> instantSheetFragmentMembersInjector;
  private MembersInjector<InvitationActivity> invitationActivityMembersInjector;
  private MembersInjector<InvitationWithDrawActivity> invitationWithDrawActivityMembersInjector;
  private MembersInjector<KeepAcountBillActivity> keepAcountBillActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<MineFragment> mineFragmentMembersInjector;
  private MembersInjector<NearbyFragment> nearbyFragmentMembersInjector;
  private MembersInjector<NickNameActivity> nickNameActivityMembersInjector;
  private MembersInjector<OrderInfoActivity> orderInfoActivityMembersInjector;
  private MembersInjector<OrderSignActivity> orderSignActivityMembersInjector;
  private MembersInjector<OrderStartingFragment> orderStartingFragmentMembersInjector;
  private MembersInjector<OrderUnAppraiseFragment> orderUnAppraiseFragmentMembersInjector;
  private MembersInjector<OrderUnConfirmFragment> orderUnConfirmFragmentMembersInjector;
  private MembersInjector<OrderUnStartFragment> orderUnStartFragmentMembersInjector;
  private MembersInjector<OrderWholeActivity> orderWholeActivityMembersInjector;
  private MembersInjector<PayPwdEditActivity> payPwdEditActivityMembersInjector;
  /**
   * One DoubleCheck per component: every injector here holds this same object, so sharing holds
   * within one component. A second component built from the same Builder gets its own DoubleCheck
   * and its own cached presenter.
   */
  private Provider<ClientPresenter> provideUserPresenterProvider;
  private MembersInjector<RankingListActivity> rankingListActivityMembersInjector;
  private MembersInjector<SettingActivity> settingActivityMembersInjector;
  private MembersInjector<ShopGrabOrderListActivity> shopGrabOrderListActivityMembersInjector;
  private MembersInjector<ShopInfoActivity> shopInfoActivityMembersInjector;
  private MembersInjector<ShortTermFragment> shortTermFragmentMembersInjector;
  private MembersInjector<SignListActivity> signListActivityMembersInjector;
  private MembersInjector<SuggestionActivity> suggestionActivityMembersInjector;
  private MembersInjector<UserInfoEditActivity> userInfoEditActivityMembersInjector;
  private MembersInjector<ValidateIdentityCardActivity> validateIdentityCardActivityMembersInjector;
  
  /**
   * Private, so only Builder.build calls it, and only after its null check; initialize can
   * therefore rely on builder.userModule being non-null.
   */
  private DaggerUserComponent(Builder builder)
  {
    initialize(builder);
  }
  
  /**
   * Each call returns a fresh Builder with no module set, so build() on it throws until
   * userModule(...) has been supplied.
   */
  public static Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Runs exactly once, from the constructor. The provider assignment must stay first: each create
   * call below captures the current value of provideUserPresenterProvider, so moving an injector
   * line above it would hand that injector null instead of the shared provider.
   */
  private void initialize(Builder builder)
  {
    // scoped provider so all injected screens share one presenter instance
    this.provideUserPresenterProvider = DoubleCheck.provider(UserModule_ProvideUserPresenterFactory.create(builder.userModule));
    // Every injector below receives the provider object, not a presenter. All 40 are built here
    // whether or not their screens are ever opened.
    this.nearbyFragmentMembersInjector = NearbyFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.shortTermFragmentMembersInjector = ShortTermFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.instantSheetFragmentMembersInjector = InstantSheetFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.homeTwoFragmentMembersInjector = HomeTwoFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.balanceActivityMembersInjector = BalanceActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.applyBeeActivityMembersInjector = ApplyBeeActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.nickNameActivityMembersInjector = NickNameActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.userInfoEditActivityMembersInjector = UserInfoEditActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderUnStartFragmentMembersInjector = OrderUnStartFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderWholeActivityMembersInjector = OrderWholeActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderStartingFragmentMembersInjector = OrderStartingFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.advanceRundsActivityMembersInjector = AdvanceRundsActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.advanceRundsRechargeActivityMembersInjector = AdvanceRundsRechargeActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.advanceRundsWithdrawActivityMembersInjector = AdvanceRundsWithdrawActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.balanceRechargeActivityMembersInjector = BalanceRechargeActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.balanceWithDrawActivityMembersInjector = BalanceWithDrawActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.blackListActivityMembersInjector = BlackListActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.changeTellActivityMembersInjector = ChangeTellActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.changeTelValidateActivityMembersInjector = ChangeTelValidateActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.forgetPayPwdActivityMembersInjector = ForgetPayPwdActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.forgetPayPwdValidateActivityMembersInjector = ForgetPayPwdValidateActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.keepAcountBillActivityMembersInjector = KeepAcountBillActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.suggestionActivityMembersInjector = SuggestionActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderInfoActivityMembersInjector = OrderInfoActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.invitationWithDrawActivityMembersInjector = InvitationWithDrawActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderSignActivityMembersInjector = OrderSignActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderUnConfirmFragmentMembersInjector = OrderUnConfirmFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.orderUnAppraiseFragmentMembersInjector = OrderUnAppraiseFragment_MembersInjector.create(this.provideUserPresenterProvider);
    this.payPwdEditActivityMembersInjector = PayPwdEditActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.rankingListActivityMembersInjector = RankingListActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.settingActivityMembersInjector = SettingActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.shopGrabOrderListActivityMembersInjector = ShopGrabOrderListActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.shopInfoActivityMembersInjector = ShopInfoActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.signListActivityMembersInjector = SignListActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.alipayAccountEditActivityMembersInjector = AlipayAccountEditActivity_MembersInjector.create(this.provideUserPresenterProvider);
    this.validateIdentityCardActivityMembersInjector = ValidateIdentityCardActivity_MembersInjector.create(this.provideUserPresenterProvider);
    // Adding a screen with injected members needs three matching edits: a field, a create line
    // here, and an overload that delegates to that field. Without the create line the field stays
    // null and that overload throws NullPointerException.
    this.invitationActivityMembersInjector = InvitationActivity_MembersInjector.create(this.provideUserPresenterProvider);
  }
  
  /**
   * The component never creates screens; it only injects into instances handed to it, so the
   * caller must call this before the fragment uses its injected members. Calling it again re-runs
   * injection from the same provider, which keeps returning the same presenter.
   */
  @Override
  public void inject(NearbyFragment fragment)
  {
    this.nearbyFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Java picks the overload by the argument's static type, so a ShortTermFragment held in a
   * variable of a supertype would not resolve to this method.
   */
  @Override
  public void inject(ShortTermFragment fragment)
  {
    this.shortTermFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * Has its own injector field but the same provider behind it, so any presenter it obtains is the
   * very object NearbyFragment and ShortTermFragment get from this component.
   */
  @Override
  public void inject(InstantSheetFragment fragment)
  {
    this.instantSheetFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * HomeTwoFragment sits in the ui subpackage but is wired exactly like the screens in
   * com.quavalio.c; the package makes no difference to how the component treats it.
   */
  @Override
  public void inject(HomeTwoFragment fragment)
  {
    this.homeTwoFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * The first get() on the shared provider, from whichever injector makes it, is what invokes the
   * module's factory; every later get() returns the cached result.
   */
  @Override
  public void inject(MainActivity activity)
  {
    this.mainActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Relies on balanceActivityMembersInjector having been set in initialize; after construction it
   * is never null.
   */
  @Override
  public void inject(BalanceActivity activity)
  {
    this.balanceActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(LoginActivity activity)
  {
    this.loginActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(ApplyBeeActivity activity)
  {
    this.applyBeeActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(NickNameActivity activity)
  {
    this.nickNameActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(UserInfoEditActivity activity)
  {
    this.userInfoEditActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * The order-list fragments (this one, OrderStartingFragment, OrderUnConfirmFragment and
   * OrderUnAppraiseFragment) and OrderWholeActivity each have a separate injector, yet all of them
   * draw on the single presenter provider.
   */
  @Override
  public void inject(OrderUnStartFragment fragment)
  {
    this.orderUnStartFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void inject(OrderWholeActivity activity)
  {
    this.orderWholeActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(OrderStartingFragment fragment)
  {
    this.orderStartingFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * This group is uneven: AdvanceRundsActivity and its recharge and withdraw screens get real
   * injectors, while the two info screens go to the no-op injector.
   */
  @Override
  public void inject(AdvanceRundsActivity activity)
  {
    this.advanceRundsActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * MembersInjectors.noOp() does nothing when injectMembers is called, so the activity receives no
   * presenter and no component field is read. Switching to real injection needs a new field, a
   * create line in initialize, and a change here.
   */
  @Override
  public void inject(AdvanceRundsInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(AdvanceRundsRechargeActivity activity)
  {
    this.advanceRundsRechargeActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(AdvanceRundsWithdrawActivity activity)
  {
    this.advanceRundsWithdrawActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Like AdvanceRundsInfoActivity, this has no effect on the activity or on the component's state.
   */
  @Override
  public void inject(AdvanceRundsWithdrawInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * The Alipay screens split the same way: AlipayActivity, AlipayAuthActivity, AlipayEditActivity
   * and AlipayAccountActivity are no-ops, while AlipayAccountEditActivity has a real injector.
   */
  @Override
  public void inject(AlipayActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(AlipayAuthActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(AlipayEditActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * The balance detail and info screens receive nothing, unlike BalanceActivity,
   * BalanceRechargeActivity and BalanceWithDrawActivity, which all use the shared presenter
   * provider.
   */
  @Override
  public void inject(BalanceDetailActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(BalanceInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(BalanceRechargeActivity activity)
  {
    this.balanceRechargeActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(BalanceWithDrawActivity activity)
  {
    this.balanceWithDrawActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(BlackListActivity activity)
  {
    this.blackListActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * ChangeTellActivity and ChangeTelValidateActivity use separate injectors, but both draw on the
   * single DoubleCheck, so any presenter they obtain is the same object.
   */
  @Override
  public void inject(ChangeTellActivity activity)
  {
    this.changeTellActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(ChangeTelValidateActivity activity)
  {
    this.changeTelValidateActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * ComplainActivity and DakuanAnswerActivity both go to the no-op injector, so calling inject on
   * them never touches the presenter provider.
   */
  @Override
  public void inject(ComplainActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(DakuanAnswerActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * Both pay-password-reset screens and PayPwdEditActivity have real injectors. The order of the
   * overloads in this class has no effect; only the pairing of each overload with its own field
   * matters.
   */
  @Override
  public void inject(ForgetPayPwdActivity activity)
  {
    this.forgetPayPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPayPwdValidateActivity activity)
  {
    this.forgetPayPwdValidateActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * KeepAcountBillInfoActivity is a no-op, whereas KeepAcountBillActivity just below gets the
   * shared provider through its own injector.
   */
  @Override
  public void inject(KeepAcountBillInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(KeepAcountBillActivity activity)
  {
    this.keepAcountBillActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * IntegralActivity and KnowledgeActivityt are no-ops; they receive nothing from this component.
   */
  @Override
  public void inject(IntegralActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(KnowledgeActivityt activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * Both grab-order fragments, this one and ShortGrabOrderFragment, are no-ops, as is
   * MineGrabOrderActivity; only ShopGrabOrderListActivity has a real injector.
   */
  @Override
  public void inject(LongGrabOrderFragment fragment)
  {
    MembersInjectors.noOp().injectMembers(fragment);
  }
  
  @Override
  public void inject(MessageInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * MineFragment is one of the five fragments with a stored injector; the rest of the fragment
   * overloads route to the no-op injector.
   */
  @Override
  public void inject(MineFragment fragment)
  {
    this.mineFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void inject(MineGrabOrderActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * NearBusinessFragment is a no-op, unlike NearbyFragment, whose overload near the top uses a
   * real injector.
   */
  @Override
  public void inject(NearBusinessFragment fragment)
  {
    MembersInjectors.noOp().injectMembers(fragment);
  }
  
  @Override
  public void inject(OpenLocationActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * SuggestionActivity's injector is created in initialize from the same provider as every other
   * injector, so this call shares the presenter with all injected screens.
   */
  @Override
  public void inject(SuggestionActivity activity)
  {
    this.suggestionActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(OrderInfoActivity activity)
  {
    this.orderInfoActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * InvitationWithDrawActivity is paired with invitationWithDrawActivityMembersInjector; the field
   * name must match the one assigned in initialize, or this overload would find null.
   */
  @Override
  public void inject(InvitationWithDrawActivity activity)
  {
    this.invitationWithDrawActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(OrderSignActivity activity)
  {
    this.orderSignActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(OrderUnConfirmFragment fragment)
  {
    this.orderUnConfirmFragmentMembersInjector.injectMembers(fragment);
  }
  
  @Override
  public void inject(OrderUnAppraiseFragment fragment)
  {
    this.orderUnAppraiseFragmentMembersInjector.injectMembers(fragment);
  }
  
  /**
   * PayPwdEditActivity is injected through its own field, built like the two reset screens above.
   */
  @Override
  public void inject(PayPwdEditActivity activity)
  {
    this.payPwdEditActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * PersonalStatisticsActivity, PhotoInfoActivity and PhotoViewActivity are no-ops and leave the
   * component's provider unused.
   */
  @Override
  public void inject(PersonalStatisticsActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(PhotoInfoActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(PhotoViewActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * RankingListActivity has a real injector, backed by the shared provider like the others.
   */
  @Override
  public void inject(RankingListActivity activity)
  {
    this.rankingListActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * SchoolChooseActivity, SearchActivity and SenseOfServiceActivity all route to the no-op
   * injector.
   */
  @Override
  public void inject(SchoolChooseActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(SearchActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(SenseOfServiceActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * SettingActivity is injected from the shared provider through its own stored injector.
   */
  @Override
  public void inject(SettingActivity activity)
  {
    this.settingActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(ShopGrabOrderListActivity activity)
  {
    this.shopGrabOrderListActivityMembersInjector.injectMembers(activity);
  }
  
  @Override
  public void inject(ShopInfoActivity activity)
  {
    this.shopInfoActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * ShopLocationActivity is a no-op, while ShopInfoActivity just above receives the shared
   * provider through its injector.
   */
  @Override
  public void inject(ShopLocationActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(ShortGrabOrderFragment fragment)
  {
    MembersInjectors.noOp().injectMembers(fragment);
  }
  
  @Override
  public void inject(SignListActivity activity)
  {
    this.signListActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * SplashActivity gets nothing from this component, so injecting it can never trigger the
   * DoubleCheck to create the presenter.
   */
  @Override
  public void inject(SplashActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  @Override
  public void inject(AlipayAccountActivity activity)
  {
    MembersInjectors.noOp().injectMembers(activity);
  }
  
  /**
   * The only Alipay screen with a real injector; the four other Alipay overloads are no-ops.
   */
  @Override
  public void inject(AlipayAccountEditActivity activity)
  {
    this.alipayAccountEditActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * ValidateIdentityCardActivity is injected from the shared provider through its own stored
   * field.
   */
  @Override
  public void inject(ValidateIdentityCardActivity activity)
  {
    this.validateIdentityCardActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * InvitationActivity's injector is the last one created in initialize, far from
   * InvitationWithDrawActivity's, but both read the same provider.
   */
  @Override
  public void inject(InvitationActivity activity)
  {
    this.invitationActivityMembersInjector.injectMembers(activity);
  }
  
  /**
   * Holds the single required module; its private constructor means instances come only from
   * DaggerUserComponent.builder().
   */
  public static final class Builder
  {
    /**
     * Stays null until userModule(...) succeeds; build() checks it and supplies no default.
     */
    private UserModule userModule;
    
    private Builder() {}
    
    /**
     * Throws IllegalStateException with a message built from the module's canonical name, e.g.
     * "com.quavalio.c.mvp.module.UserModule must be set", when userModule(...) was never called.
     * Each successful call returns a new component with its own DoubleCheck, so two components
     * from one Builder do not share a cached presenter.
     */
    public UserComponent build()
    {
      if (this.userModule == null) {
        throw new IllegalStateException(UserModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }
    
    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails here
     * rather than in build(). The method returns this for chaining, and a second call replaces the
     * earlier module.
     */
    public Builder userModule(UserModule module)
    {
      this.userModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
