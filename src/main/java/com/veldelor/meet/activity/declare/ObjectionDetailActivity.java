/*
 * Shows the full record of one objection, fetched by the id passed in the "id" intent extra, and
 * lets the user open its attached files. initView looks up every view and hides the main layout.
 * initData then requests the record from BasisModel.getObjectionDetail; the success callback fills
 * those views, turns status codes into coloured labels, and builds two file lists with download
 * and preview buttons on each row. Because the callback writes to the fields that initView bound,
 * those lookups must be done before the response arrives. onClick switches between two tabs: the
 * objection content pane and the handling pane.
 */
package com.veldelor.meet.activity.declare;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.longguan.baselibrary.utils.LogUtils;
import com.veldelor.meet.R;
import com.veldelor.meet.activity.comm.PicActivity;
import com.veldelor.meet.activity.comm.WebViewActivity;
import com.veldelor.meet.base.BaseRcyAdapter;
import com.veldelor.meet.base.basemvp.BaseMvpActivity;
import com.veldelor.meet.base.net.ResultCallBack;
import com.veldelor.meet.entity.WebViewBean;
import com.veldelor.meet.entity.resp.file.RespFileEntity;
import com.veldelor.meet.entity.resp.objection.RespObjectionDetailEntity;
import com.veldelor.meet.trans.model.BasisModel;
import com.veldelor.meet.utils.MediaFileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own beyond view references and the two adapters, so everything on screen
 * comes from the single response handled in initData.
 */
public class ObjectionDetailActivity extends BaseMvpActivity implements View.OnClickListener {
    RelativeLayout remarkLayout;
    /**
     * These text views are written once, in the success callback, from the fields of the result
     * object; mTvType and mTvOperation also get colours chosen from status codes.
     */
    TextView mTvTitle, mTvOperation, mTvCase, mTvDebt, mTvLaunch, mTvPhone, mTvIdentity, mTvTimetj, mTvDeal, mTvTimecl, mTvContent, mTvType, mTvRemark;
    /**
     * mRvAnnex lists the objection's own files from three groups merged into one list, while
     * mDealAnnex lists only the handling attachments.
     */
    RecyclerView mRvAnnex, mDealAnnex;
    /**
     * Both adapters are created inside the success callback, so they stay null until a response
     * has been handled.
     */
    BaseRcyAdapter annexAdapter, dealAdapter;
    /**
     * declaredLayout and undeclaredLayout act as tab headers, and contentLayout and dealLayout are
     * the panes they show and hide in onClick.
     */
    private LinearLayout declaredLayout, undeclaredLayout, dealLayout, contentLayout;
    private TextView mTvDeclared, mTvUndeclared, mTvConTitle, mTvDealTitle;
    private View lineDeclared, lineUndeclared;
    LinearLayout mainLayout;
    /**
     * nullLayout is shown in place of remarkLayout only when the record has neither a remark nor
     * any handling attachment.
     */
    RelativeLayout nullLayout;


    @Override
    protected void initView() {
        // mainLayout is looked up first so it can be hidden below until the data arrives.
        mainLayout = findViewById(R.id.main_layout);
        mTvOperation = findViewById(R.id.tv_operation);
        mTvTitle = findViewById(R.id.tv_title);
        mTvCase = findViewById(R.id.tv_case);
        mTvDebt = findViewById(R.id.tv_debt);
        mTvType = findViewById(R.id.tv_type);
        mTvLaunch = findViewById(R.id.tv_launch);
        mTvPhone = findViewById(R.id.tv_phone);
        mTvIdentity = findViewById(R.id.tv_identity);
        mTvTimetj = findViewById(R.id.tv_timetj);
        mTvDeal = findViewById(R.id.tv_deal);
        mTvTimecl = findViewById(R.id.tv_timecl);
        declaredLayout = findViewById(R.id.declared_layout);
        undeclaredLayout = findViewById(R.id.undeclared_layout);
        mTvDeclared = findViewById(R.id.tv_declared);
        mTvUndeclared = findViewById(R.id.tv_undeclared);
        lineDeclared = findViewById(R.id.line_declared);
        lineUndeclared = findViewById(R.id.line_undeclared);
        // Both tab headers share this activity as their listener; onClick tells them apart by view
        // id.
        declaredLayout.setOnClickListener(this);
        undeclaredLayout.setOnClickListener(this);

        mTvConTitle = findViewById(R.id.tv_con_title);
        // setFakeBoldText(false) turns off the paint's synthetic bold, so this title draws at
        // normal weight whatever the layout set.
        mTvConTitle.getPaint().setFakeBoldText(false);
        mTvContent = findViewById(R.id.tv_content);
        mRvAnnex = findViewById(R.id.rv_annex);

        mTvDealTitle = findViewById(R.id.tv_deal_title);
        mTvDealTitle.getPaint().setFakeBoldText(false);
        mTvRemark = findViewById(R.id.tv_remark);
        mDealAnnex = findViewById(R.id.rv_deal_annex);

        contentLayout = findViewById(R.id.tv_content_view);
        dealLayout = findViewById(R.id.tv_deal_view);
        remarkLayout = findViewById(R.id.tv_remark_view);
        nullLayout = findViewById(R.id.tv_remark_null);

        // INVISIBLE hides the content while it still keeps its place in the layout. Only onSuccess
        // makes it visible again, so after a failed request the screen stays blank apart from the
        // bar.
        mainLayout.setVisibility(View.INVISIBLE);

        // The bar's left image closes this screen; no result is returned to the caller.
        setBarLeftImage(v -> finish());
        setBarTile("异议详情");
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The id is passed on as read, and is null if the caller set no "id" extra.
        String id = getIntent().getStringExtra("id");
        // Both callback branches call setEndLoad, so the loading dialog is closed whether the
        // request succeeds or fails.
        loadingDialog();
        BasisModel.getObjectionDetail(id, new ResultCallBack<RespObjectionDetailEntity>() {

            @Override
            public void onSuccess(RespObjectionDetailEntity outMeeting) {
                setEndLoad();
                RespObjectionDetailEntity.ResultDTO resultDTO = outMeeting.getResult();
                mainLayout.setVisibility(View.VISIBLE);
                mTvTitle.setText(resultDTO.getObjectionName());
                mTvCase.setText(resultDTO.getCaseName());
                // Joins the debt value and its name, with the name in brackets; for example "12"
                // and "Loan" give "12（Loan)", using a full-width opening bracket and an ASCII
                // closing one.
                String debt = resultDTO.getRelationDebt() + "（" + resultDTO.getRelationDebtName() + ")";
                mTvDebt.setText(debt);
                mTvLaunch.setText(resultDTO.getLaunchName());
                mTvPhone.setText(resultDTO.getContactMobile());
                mTvIdentity.setText(resultDTO.getLaunchIdentity_dictText());
                mTvTimetj.setText(resultDTO.getSubmitTime());
                // Only null is replaced by "-"; an empty name from the server is shown as an empty
                // field.
                if (resultDTO.getDealName() == null) {
                    mTvDeal.setText("-");
                } else {
                    mTvDeal.setText(resultDTO.getDealName());
                }

                if (resultDTO.getDealTime() == null) {
                    mTvTimecl.setText("-");
                } else {
                    mTvTimecl.setText(resultDTO.getDealTime());
                }
                mTvContent.setText(resultDTO.getObjectionContent());
                // confirmStatus drives the plain mTvType label, while handleStatus drives the
                // mTvOperation badge, which also gets a background drawable.
                String type, operation;
                type = resultDTO.getConfirmStatus();
                operation = resultDTO.getHandleStatus();

                // The codes "1" to "4" each get their own text and colour. Any other code falls
                // through to the grey pending label.
                if (type.equals("1")) {
                    mTvType.setText("全部确认");
                    mTvType.setTextColor(Color.parseColor("#08CB94"));
                } else if (type.equals("2")) {
                    mTvType.setText("部分确认");
                    mTvType.setTextColor(Color.parseColor("#3C6DF0"));
                } else if (type.equals("3")) {
                    mTvType.setText("暂缓确认");
                    mTvType.setTextColor(Color.parseColor("#FFB64C"));
                } else if (type.equals("4")) {
                    mTvType.setText("不予确认");
                    mTvType.setTextColor(Color.parseColor("#DA2731"));
                } else {
                    mTvType.setText("待确认");
                    mTvType.setTextColor(Color.parseColor("#B7B7B7"));
                }

                // Uses the same four codes as the confirm status, and pairs each text colour with
                // a background drawable, so the badge's fill follows the status. Other codes get
                // the grey pending badge.
                if (operation.equals("1")) {
                    mTvOperation.setText("全部认可");
                    mTvOperation.setTextColor(Color.parseColor("#08CB94"));
                    mTvOperation.setBackgroundResource(R.drawable.debt_confirg_green);
                } else if (operation.equals("2")) {
                    mTvOperation.setText("部分认可");
                    mTvOperation.setTextColor(Color.parseColor("#3C6DF0"));
                    mTvOperation.setBackgroundResource(R.drawable.debt_confirg_blue);
                } else if (operation.equals("3")) {
                    mTvOperation.setText("暂缓处理");
                    mTvOperation.setTextColor(Color.parseColor("#FFB64C"));
                    mTvOperation.setBackgroundResource(R.drawable.debt_confirg_yellow);
                } else if (operation.equals("4")) {
                    mTvOperation.setText("不予认可");
                    mTvOperation.setTextColor(Color.parseColor("#DA2731"));
                    mTvOperation.setBackgroundResource(R.drawable.debt_confirg_red);
                } else {
                    mTvOperation.setText("待处理");
                    mTvOperation.setTextColor(Color.parseColor("#B7B7B7"));
                    mTvOperation.setBackgroundResource(R.drawable.debt_confirg_gray);
                }

                // Merges the book, material and annex groups into one list, in that order. setT
                // stores the section label that bindView shows in tv_t.
                List<RespObjectionDetailEntity.ResultDTO.FileDTO> list = new ArrayList<>();
                for (RespObjectionDetailEntity.ResultDTO.FileDTO fileDTO : resultDTO.getObjectionBook()) {
                    // Only the entry found at index 0 of its group gets the heading, and the rest
                    // get an empty label. For example, two book files and one material file give
                    // the labels [book heading, "", material heading], so the flat list reads as
                    // sections.
                    if (resultDTO.getObjectionBook().indexOf(fileDTO) == 0) {
                        fileDTO.setT("异议书");
                    } else {
                        fileDTO.setT("");
                    }
                    list.add(fileDTO);
                }

                // The material group is appended after the book entries and labelled the same way.
                for (RespObjectionDetailEntity.ResultDTO.FileDTO fileDTO : resultDTO.getObjectionMaterial()) {
                    if (resultDTO.getObjectionMaterial().indexOf(fileDTO) == 0) {
                        fileDTO.setT("异议材料");
                    } else {
                        fileDTO.setT("");
                    }
                    list.add(fileDTO);
                }

                // The other-annex group comes last in the merged list.
                for (RespObjectionDetailEntity.ResultDTO.FileDTO fileDTO : resultDTO.getObjectionAnnex()) {
                    if (resultDTO.getObjectionAnnex().indexOf(fileDTO) == 0) {
                        fileDTO.setT("其他附件");
                    } else {
                        fileDTO.setT("");
                    }
                    list.add(fileDTO);
                }

                mRvAnnex.setLayoutManager(new LinearLayoutManager(mContext));
                // The anonymous adapter captures list, and bindView reads the row's item by
                // position from that same list.
                annexAdapter = new BaseRcyAdapter(list, R.layout.adapter_item_file_annex) {
                    @Override
                    public void bindView(BaseViewHolder holder, int position) {
                        holder.setText(R.id.tv_file_name, list.get(position).getName());
                        holder.setText(R.id.tv_t, list.get(position).getT());

                        ImageView imageView_download = (ImageView) holder.getView(R.id.tv_download);
                        ImageView imageView_preview = (ImageView) holder.getView(R.id.tv_preview);
                        // The id and path are captured on each bind, and the listeners are set
                        // again every time. A recycled row therefore acts on the item it currently
                        // shows.
                        String id = list.get(position).getId();
                        String downLoadPath = list.get(position).getPath();

                        // A null path only shows a toast. Otherwise getFileFromServer runs on a
                        // new thread, so the click handler returns at once.
                        imageView_download.setOnClickListener(v -> {
                            if (downLoadPath != null) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            // The file name is the text after the last "/":
                                            // "files/2/report.pdf" gives "report.pdf". A path with
                                            // no slash makes lastIndexOf return -1, so the whole
                                            // path becomes the name.
                                            String fileName = downLoadPath.substring(downLoadPath.lastIndexOf("/") + 1);
                                            File file = BasisModel.getFileFromServer(downLoadPath, fileName);
                                            // The view intent is only fired when getFileFromServer
                                            // returned a file. Any exception is printed and
                                            // reported in a toast.
                                            if (file != null) {
                                                LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
                                                // The view intent is built from the original path
                                                // parsed as a Uri, not from the location of the
                                                // downloaded file.
                                                Uri uri = Uri.parse(downLoadPath);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            // The catch block runs on the worker thread, so the
                                            // toast is posted to the UI thread through
                                            // runOnUiThread.
                                            runOnUiThread(() -> showBaseToast("下载失败"));
                                        }
                                    }
                                }.start();
                            } else {
                                showBaseToast("下载路径为空");
                            }
                        });


                        // Preview first asks findFile for a preview path. Clicking a row whose id
                        // is null does nothing, and a null preview path in the reply also does
                        // nothing.
                        imageView_preview.setOnClickListener(v -> {
                            if (id != null) {
                                BasisModel.findFile(id, new ResultCallBack<RespFileEntity>() {
                                    @Override
                                    public void onSuccess(RespFileEntity data) {
                                        if (data.getResult().getPreviewPath() != null) {
                                            // Paths that MediaFileUtil reports as images open in
                                            // PicActivity under the "path" extra. Everything else
                                            // opens in WebViewActivity as a WebViewBean under the
                                            // "WEBVIEW" extra, with an empty title.
                                            if (MediaFileUtil.isImageFileType(data.getResult().getPreviewPath())) {
                                                System.out.println("====图片格式");
                                                Intent imageIntent = new Intent(ObjectionDetailActivity.this.mContext, PicActivity.class);
                                                imageIntent.putExtra("path", data.getResult().getPreviewPath());
                                                startActivity(imageIntent);
                                            } else {
                                                WebViewBean webViewBean = new WebViewBean();
                                                webViewBean.setTitle("");
                                                webViewBean.setUrl(data.getResult().getPreviewPath());

                                                Intent webViewIntent = new Intent(ObjectionDetailActivity.this.mContext, WebViewActivity.class);
                                                webViewIntent.putExtra("WEBVIEW", webViewBean);
                                                startActivity(webViewIntent);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        // A failed lookup only shows the error text; no screen is
                                        // opened.
                                        showBaseToast(error);
                                    }
                                });
                            }
                        });
                    }
                };
                mRvAnnex.setAdapter(annexAdapter);


                // Handling attachments form a single group, so only its first entry carries the
                // attachment heading.
                List<RespObjectionDetailEntity.ResultDTO.FileDTO> list1 = new ArrayList<>();
                for (RespObjectionDetailEntity.ResultDTO.FileDTO fileDTO : resultDTO.getDealAnnex()) {
                    if (resultDTO.getDealAnnex().indexOf(fileDTO) == 0) {
                        fileDTO.setT("附件");
                    } else {
                        fileDTO.setT("");
                    }
                    list1.add(fileDTO);
                }
                mDealAnnex.setLayoutManager(new LinearLayoutManager(mContext));
                // Binds rows exactly as annexAdapter does, but reads from list1, so its download
                // and preview buttons act on the handling attachments.
                dealAdapter = new BaseRcyAdapter(list1, R.layout.adapter_item_file_annex) {
                    @Override
                    public void bindView(BaseViewHolder holder, int position) {
                        holder.setText(R.id.tv_file_name, list1.get(position).getName());
                        holder.setText(R.id.tv_t, list1.get(position).getT());

                        ImageView imageView_download = (ImageView) holder.getView(R.id.tv_download);
                        ImageView imageView_preview = (ImageView) holder.getView(R.id.tv_preview);
                        String id = list1.get(position).getId();
                        String downLoadPath = list1.get(position).getPath();

                        // Works like the download handler above: a null path shows a toast, and
                        // anything else is fetched on a new thread.
                        imageView_download.setOnClickListener(v -> {
                            if (downLoadPath != null) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            String fileName = downLoadPath.substring(downLoadPath.lastIndexOf("/") + 1);
                                            File file = BasisModel.getFileFromServer(downLoadPath, fileName);
                                            if (file != null) {
                                                LogUtils.debug("下载路径" + file.getAbsolutePath() + "名称" + fileName);
                                                Uri uri = Uri.parse(downLoadPath);
                                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            runOnUiThread(() -> showBaseToast("下载失败"));
                                        }
                                    }
                                }.start();
                            } else {
                                showBaseToast("下载路径为空");
                            }
                        });

                        // Uses the same findFile lookup as the upper list, and the same choice
                        // between PicActivity and WebViewActivity.
                        imageView_preview.setOnClickListener(v -> {
                            if (id != null) {
                                BasisModel.findFile(id, new ResultCallBack<RespFileEntity>() {
                                    @Override
                                    public void onSuccess(RespFileEntity data) {
                                        if (data.getResult().getPreviewPath() != null) {
                                            if (MediaFileUtil.isImageFileType(data.getResult().getPreviewPath())) {
                                                System.out.println("====图片格式");
                                                Intent imageIntent = new Intent(ObjectionDetailActivity.this.mContext, PicActivity.class);
                                                imageIntent.putExtra("path", data.getResult().getPreviewPath());
                                                startActivity(imageIntent);
                                            } else {
                                                WebViewBean webViewBean = new WebViewBean();
                                                webViewBean.setTitle("");
                                                webViewBean.setUrl(data.getResult().getPreviewPath());

                                                Intent webViewIntent = new Intent(ObjectionDetailActivity.this.mContext, WebViewActivity.class);
                                                webViewIntent.putExtra("WEBVIEW", webViewBean);
                                                startActivity(webViewIntent);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onError(String error) {
                                        showBaseToast(error);
                                    }
                                });
                            }
                        });
                    }
                };
                mDealAnnex.setAdapter(dealAdapter);

                // The remark area covers three cases. With no remark and no handling attachments,
                // the placeholder is shown instead. With no remark but at least one attachment,
                // the remark row shows "-". With a non-null remark, its text is shown.
                if (resultDTO.getRemark() == null) {
                    if (list1.size() == 0) {
                        remarkLayout.setVisibility(View.GONE);
                        nullLayout.setVisibility(View.VISIBLE);
                        nullLayout = findViewById(R.id.tv_remark_null);
                    } else {
                        remarkLayout.setVisibility(View.VISIBLE);
                        nullLayout.setVisibility(View.GONE);
                        mTvRemark.setText("-");
                    }
                } else {
                    remarkLayout.setVisibility(View.VISIBLE);
                    nullLayout.setVisibility(View.GONE);
                    mTvRemark.setText(resultDTO.getRemark());
                }
            }

            @Override
            public void onError(String error) {
                // On failure the loading dialog is closed and the error is shown, while mainLayout
                // stays INVISIBLE.
                setEndLoad();
                showBaseToast(error);
            }
        });

    }


    @Override
    public void onClick(View v) {
        // The two tabs exclude each other. The chosen header gets the theme colour and a visible
        // underline, the other turns grey with an INVISIBLE underline that keeps its space, and
        // the panes swap using GONE.
        switch (v.getId()) {
            case R.id.declared_layout:
                mTvDeclared.setTextColor(getResources().getColor(R.color.color_theme));
                lineDeclared.setVisibility(View.VISIBLE);
                mTvUndeclared.setTextColor(getResources().getColor(R.color.color_595959));
                lineUndeclared.setVisibility(View.INVISIBLE);
                contentLayout.setVisibility(View.VISIBLE);
                dealLayout.setVisibility(View.GONE);
                break;

            case R.id.undeclared_layout:
                mTvUndeclared.setTextColor(getResources().getColor(R.color.color_theme));
                lineDeclared.setVisibility(View.INVISIBLE);
                mTvDeclared.setTextColor(getResources().getColor(R.color.color_595959));
                lineUndeclared.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                dealLayout.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up; a missing id would leave a
        // null field that later calls use without checking.
        return R.layout.activity_objection_detail;
    }
}
